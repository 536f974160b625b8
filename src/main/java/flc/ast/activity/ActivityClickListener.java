package flc.ast.activity;

import android.app.Activity;
import android.view.View;

/**
 * A back button: the activity goes back. which only tells its users apart.
 */
public class ActivityClickListener implements View.OnClickListener {
    private final Activity activity;
    private final int which;

    public ActivityClickListener(Activity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
