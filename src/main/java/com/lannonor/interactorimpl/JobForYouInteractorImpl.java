/*
 * Declares a public class in this package with no fields or methods.
 */
package com.lannonor.interactorimpl;

public class JobForYouInteractorImpl {
}
