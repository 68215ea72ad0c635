/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package com.lannonor.presentor;

public interface GetPackagePresentor {
}
