/*
 * Declares no fields or methods of its own while implementing the job history presenter interface.
 */
package com.lannonor.PresentorImpl;

import com.lannonor.presentor.JobHistoryPresentor;

public class JobHistoryPresentorImpl implements JobHistoryPresentor {
}
