/*
 * Interface with no methods, so implementing it requires nothing.
 */
package com.lannonor.interactor;

public interface GetPackageInteractor {
}
