// Stand-in for Tencent TUIKit TUIConversation (not served): conversation rows (title, unread
// count, last message); a long-pressed row stays marked as clicked until setClick(false).
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;

import java.util.ArrayList;
import java.util.List;

public class ConversationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final List<ConversationInfo> data = new ArrayList<>();
    OnConversationAdapterListener listener;
    private boolean click;
    private int currentPosition = -1;

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /** Shows rows in place of the old ones and tells the listener. */
    public void setData(List<ConversationInfo> rows) {
        data.clear();
        data.addAll(rows);
        notifyDataSetChanged();
        if (listener != null) {
            listener.onConversationChanged(data);
        }
    }

    public void clearAllData() {
        data.clear();
        notifyDataSetChanged();
    }

    void remove(ConversationInfo info) {
        int index = data.indexOf(info);
        if (index >= 0) {
            data.remove(index);
            notifyItemRemoved(index);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row here is a single plain TextView with fixed 32 px padding, unlike TUIKit's
        // adapter, which inflates conversation item layouts with an avatar and separate title and
        // message views.
        TextView row = new TextView(parent.getContext());
        row.setPadding(32, 32, 32, 32);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final ConversationInfo info = data.get(position);
        String title = info.getUnRead() > 0 ? info.getTitle() + " (" + info.getUnRead() + ")" : info.getTitle();
        ((TextView) holder.itemView).setText(info.getLastMessageText() == null ? title : title + "\n" + info.getLastMessageText());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, holder.getAdapterPosition(), info);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            click = true;
            currentPosition = holder.getAdapterPosition();
            notifyItemChanged(currentPosition);
            if (listener != null) {
                listener.OnItemLongClick(v, info);
            }
            return true;
        });
        holder.itemView.setPressed(click && position == currentPosition);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
