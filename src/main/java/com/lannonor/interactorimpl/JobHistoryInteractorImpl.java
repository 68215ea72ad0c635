/*
 * Declares a public class in this package that has no members.
 */
package com.lannonor.interactorimpl;

public class JobHistoryInteractorImpl {
}
