/*
 * initView adds all three pages to the content frame at once. showPage then switches between them
 * by showing one page and hiding the rest instead of replacing fragments, so each page keeps its
 * state. pages and tabs share indexes: tab i shows page i, and a tap is matched to its index by
 * view identity.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityMainBinding;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.RecordFragment;
import flc.ast.fragment.VoiceFragment;

import lysxk.myjf.vcxz.R;

/**
 * The start: the translator, the animal sounds and the pet records, one tab each. A page that is
 * not shown is paused, and resumes when its tab is tapped.
 */
public class MainActivity extends BaseAc<ActivityMainBinding> {

    /**
     * The order matters: index 0 is home, 1 voice and 2 record, matching the tabs array built in
     * initView.
     */
    private final Fragment[] pages = {new HomeFragment(), new VoiceFragment(), new RecordFragment()};
    private TextView[] tabs;

    @Override
    public int onCreate() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        tabs = new TextView[]{mDataBinding.tvMainHome, mDataBinding.tvMainVoice, mDataBinding.tvMainRecord};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < pages.length; i++) {
            tabs[i].setOnClickListener(this);
            transaction.add(R.id.flMainContent, pages[i]);
        }
        // commitNow adds the fragments before showPage runs, because setMaxLifecycle needs them
        // attached to the fragment manager.
        transaction.commitNow();
        showPage(0);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == view) {
                showPage(i);
            }
        }
    }

    private void showPage(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < pages.length; i++) {
            if (i == index) {
                transaction.show(pages[i]).setMaxLifecycle(pages[i], Lifecycle.State.RESUMED);
            } else {
                transaction.hide(pages[i]).setMaxLifecycle(pages[i], Lifecycle.State.STARTED);
            }
            // The chosen tab takes the first colour and every other tab the second.
            tabs[i].setTextColor(Color.parseColor(i == index ? "#FF8A00" : "#9C9C9C"));
        }
        transaction.commit();
    }
}
