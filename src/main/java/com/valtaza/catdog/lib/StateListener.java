package com.valtaza.catdog.lib;

/**
 * The listener that CatDogRecordPlayer reports to; the player reads the page from the
 * implementation (HomeRecordStateListener) and changes its views itself.
 */
public interface StateListener {
}
