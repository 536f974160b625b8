package flc.ast.fragment;

/**
 * Runs after a record is deleted: the loading dialog goes and the shown list reloads. which tells
 * the three delete paths apart; they all do the same.
 */
public class RefreshRunnable implements Runnable {
    private final RecordFragment fragment;
    private final int which;

    public RefreshRunnable(RecordFragment fragment, int which) {
        this.fragment = fragment;
        this.which = which;
    }

    @Override
    public void run() {
        fragment.dismissDialog();
        RecordFragment.reloadData(fragment);
    }
}
