/*
 * Binds each goal into a list row with its title, probability name, latest progress, creator, a
 * colour chosen by probability and a line chart of its progress history. bindView reads the row
 * views and passes the history to setData, which builds chart points and labels and passes them to
 * setupChart to style and fill the chart. createView must run before bindView, because it stores
 * the context that bindView and setupChart use for resources. Clicks on a row's more button go to
 * the listener given through setListener.
 */
package com.lorrodex.mentifi.ui.goal;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.data.networkresponse.goal.ProgressGoal;
import com.lorrodex.mentifi.data.networkresponse.goal.ResponseGoal;
import com.lorrodex.mentifi.utils.DateUtils;
import com.lorrodex.mentifi.utils.SimpleRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class GoalAdapter extends SimpleRecyclerViewAdapter<ResponseGoal.Data> {
    private RecyclerAdapterListener listener;
    Context context;
    private SimpleHolder simpleHolder;
    Unbinder unbinder;

    /**
     * Compared with each goal's creator id to decide whether a mentor sees the more button.
     */
    private int menteeSystemUserId;

    public GoalAdapter(Context context, int menteeSystemUserId) {
        super(context);
        this.menteeSystemUserId = menteeSystemUserId;
    }

    @Override
    protected View createView(Context context, ViewGroup viewGroup, int i) {
        // Inflates with the adapter's own context rather than the context parameter.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.layout_list_goal, viewGroup, false);

        // Binds ButterKnife to the adapter itself; each new row replaces the stored Unbinder.
        unbinder = ButterKnife.bind(this, v);
        this.context = getContext();

        return v;
    }

    /**
     * Returns the position of the holder last passed to bindView; simpleHolder is null until the
     * first bind.
     */
    public int getItemPosition() {
        return simpleHolder.getAdapterPosition();
    }

    @Override
    protected void bindView(ResponseGoal.Data data, final SimpleHolder holder) {
        TextView goalTitle = holder.getView(R.id.GoalTitle);
        TextView probability = holder.getView(R.id.graphicsText);
        TextView progress = holder.getView(R.id.progressText);
        TextView createdBy = holder.getView(R.id.createdBy);
        LineChart chart = holder.getView(R.id.chart);

        View taskCircleView = holder.getView(R.id.task_circle_status);
        // mutate gives this row its own drawable state, so recolouring its circle does not change
        // the circles of other rows.
        GradientDrawable taskCircleDrawable = (GradientDrawable) taskCircleView.getBackground().mutate();
        ProgressBar progressBar = holder.getView(R.id.determinateBar);
        ImageButton moreButton = holder.getView(R.id.ib_action_more);
        int lastOf = 0;
        long lastProgress = 0;
        // The last history entry counts as current progress: histories 20 then 45 set the bar to
        // 45 and end the text with "45%"; a null or empty history shows 0.
        if (data.getProgressHistories() != null && !data.getProgressHistories().isEmpty()) {
            lastOf = data.getProgressHistories().size() - 1;
            lastProgress = data.getProgressHistories().get(lastOf).getProgressValue();
            progressBar.setProgress((int) lastProgress);
        } else {
            progressBar.setProgress(0);
        }

        goalTitle.setText(data.getDescription());
        probability.setText(data.getProbability().getName());
        progress.setText(context.getResources().getString(R.string.progress) + " " + Long.toString(lastProgress) +"%");

        // A mentor may only act on goals created by the mentee or by themselves
        if (MentifiApplication.session.getEduType().equals("Mentor")
                && menteeSystemUserId != data.getCreatedBy().getId()
                && (int) MentifiApplication.session.getSystemUserId() != data.getCreatedBy().getId()) {
            // Sessions whose type is not Mentor always get the button; a Mentor loses it only when
            // both id comparisons fail.
            moreButton.setVisibility(View.GONE);
        } else {
            moreButton.setVisibility(View.VISIBLE);
        }

        // The lambda captures this row's data, and setListener must have been called before any
        // click.
        moreButton.setOnClickListener(view -> listener.onClick(view, data));
        createdBy.setText(context.getResources().getString(R.string.created_by) + " " + data.getCreatedBy().getFullName());

        //Circle coloring
        int color;
        // Probability ids 1 to 5 pick blue, green, yellow, orange and red, and any other id picks
        // colorPrimaryBlacken. color holds a resource id, not a colour value, and is resolved
        // wherever it is used.
        switch ((int) data.getProbability().getId()) {
            case 1:
                color = R.color.blue_btn_bg_color;
                break;
            case 2:
                color = R.color.colorGreen;
                break;
            case 3:
                color = R.color.colorYellow;
                break;
            case 4:
                color = R.color.main_orange_color;
                break;
            case 5:
                color = R.color.red_btn_bg_color;
                break;
            default:
                color = R.color.colorPrimaryBlacken;

        }


        taskCircleDrawable.setColor(ContextCompat.getColor(context, color));
        // MULTIPLY tints the existing progress drawable with the probability colour.
        progressBar.getProgressDrawable().setColorFilter(ContextCompat.getColor(context, color),
                android.graphics.PorterDuff.Mode.MULTIPLY);

        setData(data.getProgressHistories(), chart, color);

        // Remembered for getItemPosition.
        this.simpleHolder = holder;
    }

    /**
     * Point 0 is always (0, 0) with a blank label, and history entry k becomes point k+1 labelled
     * with its date. When there is history, one more point at count + 0.25 repeats the last value.
     * Histories 20 and 45 give (0,0), (1,20), (2,45) and (2.25,45) with labels "", date 1 and date
     * 2. A null list is treated as empty and gives only (0, 0).
     */
    public void setData(List<ProgressGoal> progressGoal, LineChart chart, int color) {
        List<Entry> chartData = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        if (progressGoal == null) {
            progressGoal = new ArrayList<>();
        }
        Log.v("yeah", "Size : " + progressGoal.size());
        int count = progressGoal.size();
        for (int i = 0; i <= count; i++) {
            if( i == 0) {
                labels.add("");
                chartData.add(new Entry(i, 0));
            } else {
                labels.add(DateUtils.epochToDateString(progressGoal.get(i - 1).getCreatedOn(), "dd/MM/yyyy"));
                chartData.add(new Entry(i, (int) progressGoal.get(i - 1).getProgressValue()));
            }
        }

        if (count > 0) {
            // The pre-decrement makes the index count - 1, the last history entry.
            chartData.add(new Entry(count + 0.25f, (int) progressGoal.get(--count).getProgressValue()));
        }
        setupChart(chartData, labels, chart, color);
    }

    public void setupChart(List<Entry> chartData, List<String> labels, LineChart chart, int color) {
        LineDataSet dataSet = new LineDataSet(chartData, "");
        dataSet.setLineWidth(1.4f);
        dataSet.setDrawCircles(false);
        // color is a resource id, so it is resolved through the context here.
        dataSet.setColor(context.getResources().getColor(color));
        dataSet.setDrawValues(true);
        dataSet.setMode(LineDataSet.Mode.LINEAR);
        dataSet.setDrawFilled(true);
        dataSet.setFillColor(context.getResources().getColor(color));
        // Values are drawn but in a transparent colour, so no number shows over the line.
        dataSet.setValueTextColor(context.getResources().getColor(android.R.color.transparent));


        GoalXAxisFormatter formatter = new GoalXAxisFormatter(labels);


        //X Axis
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps ticks on whole x values, so each tick lines up with one label index.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(formatter);
        // One label per point index, the placeholder at 0 included.
        xAxis.setLabelCount(labels.size());
        xAxis.setAxisLineColor(context.getResources().getColor(R.color.colorPrimaryBlack));
        xAxis.setAxisLineWidth(1.4f);

        //right axis
        YAxis axisRight = chart.getAxisRight();
        axisRight.setEnabled(false);
        axisRight.setDrawGridLines(false);

        //left axis
        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setDrawGridLines(false);
        axisLeft.setAxisLineWidth(1.4f);
        // The y range is fixed at 0 to 100 to match percentage progress.
        axisLeft.setAxisMaximum(100f);
        axisLeft.setAxisMinimum(0f);
        axisLeft.setAxisLineColor(context.getResources().getColor(R.color.colorPrimaryBlack));

        LineData lineData = new LineData(dataSet);
        chart.setData(lineData);
        // X zoom grows with the number of labels: 3 labels give a factor of 1.0, and 7 give 2.0.
        chart.zoomToCenter(labels.size()*0.25f + 0.25f, 0f);

        chart.invalidate();
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setClickable(false);

    }

    /**
     * Receives the clicked more button and the goal bound to that row.
     */
    public interface RecyclerAdapterListener {
        void onClick(View view, ResponseGoal.Data data);
    }

    public void setListener(RecyclerAdapterListener listener) {
        this.listener = listener;
    }
}
