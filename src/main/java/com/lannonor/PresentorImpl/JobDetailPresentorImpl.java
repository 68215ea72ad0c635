/*
 * Declares no fields or methods of its own while implementing the job detail presenter interface.
 */
package com.lannonor.PresentorImpl;

import com.lannonor.presentor.JobDetailPresentor;

public class JobDetailPresentorImpl implements JobDetailPresentor {
}
