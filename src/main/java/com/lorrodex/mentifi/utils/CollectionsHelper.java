/*
 * Filters a list with a predicate, then shows the result in a recycler adapter under alphabetical
 * section headers. attachFiltered checks which of two adapter types it was given. It then filters
 * a copy, points the section decoration at the filtered list, sorts that list by first and last
 * name, and replaces the adapter's contents. For any other adapter type it does nothing.
 */
package com.lorrodex.mentifi.utils;

import android.support.v7.widget.RecyclerView;

import com.lorrodex.mentifi.data.networkresponse.connect.ResponseConnectNetwork;
import com.lorrodex.mentifi.data.networkresponse.network.Datum;
import com.lorrodex.mentifi.ui.network.connect.ConnectNetworkAdapter;
import com.lorrodex.mentifi.ui.network.tabs.ActionAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CollectionsHelper {

    /**
     * Single-method test used by filter; true keeps the element.
     */
    public interface Predicate<T> {
        boolean apply(T type);
    }

    /**
     * Returns a new list in the input's order. The input list is left unchanged, and an empty
     * input gives an empty result.
     */
    public static <T> List<T> filter(List<T> col, Predicate<T> predicate) {
        List<T> result = new ArrayList<>();
        for (T element : col) {
            if (predicate.apply(element)) {
                result.add(element);
            }
        }
        return result;
    }


    /**
     * Attach a filtered list to an adapter with the help of section headers
     *
     * @param list:                  list of the items
     * @param recyclerView:          list view holding the adapter
     * @param adapter:               adapter
     * @param filter:                predicate to filter the list
     * @param sectionItemDecoration: view decoration item
     */

    public static void attachFiltered(List<?> list,
                                      RecyclerView recyclerView,
                                      SimpleRecyclerViewAdapter<?> adapter,
                                      final Predicate<?> filter,
                                      RecyclerSectionItemDecoration sectionItemDecoration) {

        // The casts below depend on this check: the list and predicate are assumed to hold Datum
        // items for ActionAdapter and ResponseConnectNetwork.Data items for ConnectNetworkAdapter.
        if (adapter instanceof ActionAdapter) {

            ActionAdapter actionAdapter = (ActionAdapter) adapter;

            List<com.lorrodex.mentifi.data.networkresponse.network.Datum> connectionData = new ArrayList<>();
            List<com.lorrodex.mentifi.data.networkresponse.network.Datum> origin = new ArrayList<>();
            List<com.lorrodex.mentifi.data.networkresponse.network.Datum> filtered = new ArrayList<>();

            connectionData.clear();
            origin.clear();
            filtered.clear();

            // Removed before it is added again, so repeated calls do not stack the same decoration
            // twice.
            recyclerView.removeItemDecoration(sectionItemDecoration);
            origin.addAll((List<com.lorrodex.mentifi.data.networkresponse.network.Datum>) list);
            // A null filter keeps every item.
            filtered.addAll(filter != null ? filter((List<com.lorrodex.mentifi.data.networkresponse.network.Datum>) list, (Predicate<com.lorrodex.mentifi.data.networkresponse.network.Datum>) filter) : origin);

            // The callback holds this same list object, so it reads the order produced by the sort
            // below.
            sectionItemDecoration.setSectionCallback(getSectionCallback(filtered));
            recyclerView.addItemDecoration(sectionItemDecoration);

            // Sorts on first name, the literal " + " and last name, ignoring case, with
            // case-sensitive order breaking ties. For example, "Anna + Lee" and "anna + Lee"
            // compare equal at first; compareTo then puts "Anna" first, since 'A' sorts before
            // 'a'.
            Collections.sort(filtered, (datum, t1) -> {

                String firstLetter = datum.getFirstName() + " + " + datum.getLastName();
                String secondLetter = t1.getFirstName() + " + " + t1.getLastName();

                int result = String.CASE_INSENSITIVE_ORDER.compare(firstLetter, secondLetter);
                return result == 0 ? firstLetter.compareTo(secondLetter) : result;

            });

            // Clears the adapter before adding, so the list shown is exactly the filtered, sorted
            // one.
            actionAdapter.reset();
            actionAdapter.addAll(filtered);

        } else if (adapter instanceof ConnectNetworkAdapter) {

            ConnectNetworkAdapter connectNetworkAdapter = (ConnectNetworkAdapter) adapter;

            List<ResponseConnectNetwork.Data> connectionData = new ArrayList<>();
            List<ResponseConnectNetwork.Data> origin = new ArrayList<>();
            List<ResponseConnectNetwork.Data> filtered = new ArrayList<>();

            connectionData.clear();
            origin.clear();
            filtered.clear();

            recyclerView.removeItemDecoration(sectionItemDecoration);
            origin.addAll((List<ResponseConnectNetwork.Data>) list);
            filtered.addAll(filter != null ? filter((List<ResponseConnectNetwork.Data>) list, (Predicate<ResponseConnectNetwork.Data>) filter) : origin);

            sectionItemDecoration.setSectionCallback(getResponseConnectSection(filtered));
            recyclerView.addItemDecoration(sectionItemDecoration);

            Collections.sort(filtered, (datum, t1) -> {

                String firstLetter = datum.getFirstName() + " + " + datum.getLastName();
                String secondLetter = t1.getFirstName() + " + " + t1.getLastName();

                int result = String.CASE_INSENSITIVE_ORDER.compare(firstLetter, secondLetter);
                return result == 0 ? firstLetter.compareTo(secondLetter) : result;

            });

            connectNetworkAdapter.reset();
            connectNetworkAdapter.addAll(filtered);
        }

    }

    /**
     * A header goes at position 0 and wherever the upper-cased first letter of the first name
     * differs from the previous item's. For "alice", "Amy", "Bob" that means positions 0 and 2.
     * The header text is the first character as stored. Each first name must be non-empty, or
     * charAt(0) throws.
     */
    private static RecyclerSectionItemDecoration.SectionCallback getSectionCallback(
        List<Datum> data) {
        return new RecyclerSectionItemDecoration.SectionCallback() {
            @Override
            public boolean isSection(int position) {
                return position == 0
                    || Character.toUpperCase(data.get(position).getFirstName().charAt(0))
                    != Character.toUpperCase(data.get(position - 1).getFirstName().charAt(0));
            }

            @Override
            public CharSequence getSectionHeader(int position) {
                return data.get(position).getFirstName()
                    .subSequence(0, 1);
            }
        };
    }

    /**
     * Compares first letters with their case kept. So a sorted run "adam", "Anna" gives Anna her
     * own section, headed "A".
     */
    private static RecyclerSectionItemDecoration.SectionCallback getResponseConnectSection(
        List<ResponseConnectNetwork.Data> data) {
        return new RecyclerSectionItemDecoration.SectionCallback() {
            @Override
            public boolean isSection(int position) {
                return position == 0
                    || data.get(position).getFirstName().charAt(0)
                    != data.get(position - 1).getFirstName().charAt(0);
            }

            @Override
            public CharSequence getSectionHeader(int position) {
                return data.get(position).getFirstName()
                    .subSequence(0, 1);
            }
        };
    }

}
