/*
 * Home screen contract, which declares no methods.
 */
package com.lannonor.view;

public interface HomeScreenView {
}
