/*
 * Declares no fields or methods of its own while implementing the jobs-for-you presenter
 * interface.
 */
package com.lannonor.PresentorImpl;

import com.lannonor.presentor.JobForYouPresentor;

public class JobForYouPresentorImpl implements JobForYouPresentor {
}
