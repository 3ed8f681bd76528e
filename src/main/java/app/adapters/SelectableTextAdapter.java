/*
 * Shows labels as tappable items with one selected index as shared state: each bind styles a row
 * by comparing its position with selected, and a tap moves selected, rebinds every row and then
 * tells the listener.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.care.identify.gardening.R;

import java.util.List;

/**
 * A strip of labels of which one, the first at the start, shows as selected.
 */
public class SelectableTextAdapter extends RecyclerView.Adapter<SelectableTextAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(String label, int position);
    }

    private final Context context;
    private final List<String> labels;
    private final OnItemClickListener listener;
    /**
     * Starts at 0, so with an empty list no row matches and nothing is highlighted.
     */
    private int selected = 0;

    public SelectableTextAdapter(Context context, List<String> labels, OnItemClickListener listener) {
        this.context = context;
        this.labels = labels;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The root of item_category must itself be a TextView, since both the cast and the holder
        // expect one; otherwise the cast throws.
        return new ViewHolder((TextView) LayoutInflater.from(context).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        boolean isSelected = position == selected;
        holder.labelText.setText(labels.get(position));
        holder.labelText.setBackgroundResource(isSelected ? R.drawable.selectedBackground : R.drawable.unselectedBackground);
        holder.labelText.setTextColor(context.getResources().getColor(isSelected ? R.color.selectedTextColor : R.color.unselectedTextColor, null));
        holder.labelText.setOnClickListener(view -> {
            // The position is read when the tap happens rather than captured at bind time, because
            // rows can move after they were bound.
            int tapped = holder.getAdapterPosition();
            selected = tapped;
            // Setting selected before rebinding all rows clears the old highlight and draws the
            // new one; e.g. with A, B, C and A selected, tapping C sets selected to 2, rebinds,
            // then the listener gets C and 2.
            notifyDataSetChanged();
            listener.onItemClick(labels.get(tapped), tapped);
        });
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView labelText;

        ViewHolder(TextView view) {
            super(view);
            labelText = view;
        }
    }
}
