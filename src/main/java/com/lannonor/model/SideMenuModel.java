package com.lannonor.model;

import lombok.Data;

/**
 * One row of the drawer menu.
 */
@Data
public class SideMenuModel {
    private int itemDrawable;
    private int selectedItemDrawable;
    private String itemName;
    private boolean selected;
}
