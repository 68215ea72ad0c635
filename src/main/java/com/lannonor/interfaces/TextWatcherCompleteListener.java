/*
 * Single no-argument callback signalling that text watching has completed.
 */
package com.lannonor.interfaces;

public interface TextWatcherCompleteListener {
    void onTextWatcherCompletion();
}
