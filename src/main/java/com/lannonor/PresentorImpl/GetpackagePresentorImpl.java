/*
 * Declares no fields or methods of its own while implementing the package presenter interface.
 */
package com.lannonor.PresentorImpl;

import com.lannonor.presentor.GetPackagePresentor;

public class GetpackagePresentorImpl  implements  GetPackagePresentor{
}
