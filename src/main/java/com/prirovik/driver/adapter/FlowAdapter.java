/*
 * Shows each string of the list as one read-only chip. onCreateViewHolder inflates item_tags_list
 * with the stored Context, TagHolder looks up tvText once per row, and onBindViewHolder copies the
 * tag at that position into it. The adapter keeps the caller's list reference rather than a copy,
 * so later edits to that list appear only after the caller notifies the adapter.
 */
package com.prirovik.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirovik.driver.R;

import java.util.List;

/**
 * Evaluation tags as chips in a flow layout (item_tags_list, read-only).
 */
public class FlowAdapter extends RecyclerView.Adapter<FlowAdapter.TagHolder> {
    private final Context context;
    private final List<String> tags;

    public FlowAdapter(Context context, List<String> tags) {
        this.context = context;
        this.tags = tags;
    }

    @NonNull
    @Override
    public TagHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the layout's params are applied.
        return new TagHolder(LayoutInflater.from(context).inflate(R.layout.item_tags_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TagHolder holder, int position) {
        holder.tvText.setText(tags.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which also means onBindViewHolder, which has no null check
        // of its own, is never reached.
        return tags == null ? 0 : tags.size();
    }

    static class TagHolder extends RecyclerView.ViewHolder {
        final TextView tvText;

        TagHolder(View view) {
            super(view);
            tvText = view.findViewById(R.id.tvText);
        }
    }
}
