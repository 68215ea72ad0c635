/*
 * Declares an empty class with no members and no implemented interface.
 */
package com.lannonor.interactorimpl;

public class TransactionHistoryInteractorImpl {
}
