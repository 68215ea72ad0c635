/*
 * Callback reporting which item position's button was clicked in an adapter.
 */
package com.lannonor.interfaces;

public interface InterfaceOnAdapterButtonClickListener {
    void onButtonClick(int pos);
}
