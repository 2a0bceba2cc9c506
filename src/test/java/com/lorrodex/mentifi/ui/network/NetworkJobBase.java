package com.lorrodex.mentifi.ui.network;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.lorrodex.mentifi.JobTestBase;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.ui.home.HomeActivity;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;
import java.util.function.Supplier;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Screen helpers of the network job tests: tabs, rows as a person reads them, row menus, dialogs. */
abstract class NetworkJobBase extends JobTestBase {

    static final int CONNECTED = 0, PENDING = 1, REQUEST = 2;

    /** Opens the network tab and returns its screen. */
    static NetworkFragment network(HomeActivity home) {
        click(home, R.id.tab_network);
        NetworkFragment net = (NetworkFragment) home.getSupportFragmentManager().findFragmentByTag(NetworkFragment.TAG);
        assertNotNull(net);
        return net;
    }

    /** Lets the app's delayed steps (tab selection, list refreshes) run. */
    static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    static RecyclerView list(Fragment screen) {
        return screen.getView().findViewById(R.id.recycler_view);
    }

    static RecyclerView tab(NetworkFragment net, int position) {
        return list(net.mAdapter.getItem(position));
    }

    /**
     * The rows, one a line: "X| " before the first row of a section X, the name, then the shown
     * status (the rejected label of a network tab, the flag in the search list).
     */
    static String people(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            String name = ((TextView) row.findViewById(R.id.text_name)).getText().toString();
            if (list.getLayoutManager().getTopDecorationHeight(row) > 0) s.append(name.charAt(0)).append("| ");
            s.append(name);
            TextView status = row.findViewById(R.id.text_status);
            if (status.getVisibility() == View.VISIBLE) s.append(" ").append(status.getText());
            s.append('\n');
        }
        return s.toString();
    }

    /** Waits until the tab shows exactly these rows (a refresh rebuilds the tab's views). */
    static void shows(NetworkFragment net, int position, String expected) {
        shows(() -> tab(net, position), expected);
    }

    /** Waits until the list shows exactly these rows. */
    static void shows(Supplier<RecyclerView> list, String expected) {
        try {
            waitUntil("rows\n" + expected, () -> {
                later();
                return people(list.get()).equals(expected);
            });
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "\nbut saw\n" + people(list.get()));
        }
    }

    /** Opens the row's menu (its "more" button) and returns it. */
    static PopupMenu menu(RecyclerView list, String name) {
        people(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.text_name)).getText().toString().equals(name)) {
                row.findViewById(R.id.ib_action_more).performClick();
                return ShadowPopupMenu.getLatestPopupMenu();
            }
        }
        throw new AssertionError("no row " + name + " in\n" + people(list));
    }

    static void choose(PopupMenu menu, int item) {
        MenuItem entry = menu.getMenu().findItem(item);
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(entry);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a button of the dialog shown last. */
    static void answer(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
