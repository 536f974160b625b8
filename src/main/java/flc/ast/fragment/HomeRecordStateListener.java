package flc.ast.fragment;

import com.valtaza.catdog.lib.StateListener;

/**
 * Hands the translator page to CatDogRecordPlayer, which changes its views as the state changes.
 */
public class HomeRecordStateListener implements StateListener {
    public HomeFragment fragment;

    public HomeRecordStateListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
