/*
 * Declares an implementation of TransactionHistoryPresentor that adds no members of its own.
 */
package com.lannonor.PresentorImpl;

import com.lannonor.presentor.TransactionHistoryPresentor;

public class TransactionHistoryPresentorImpl implements TransactionHistoryPresentor {
}
