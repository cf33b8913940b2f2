// Stand-in for LRecyclerView's LRecyclerViewAdapter: wraps an adapter with the refresh header, added header views and the load-more footer.
package com.github.jdsjlzx.recyclerview;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.github.jdsjlzx.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface SpanSizeLookup {
        int getSpanSize(GridLayoutManager gridLayoutManager, int position);
    }

    private static final int TYPE_REFRESH = 10000000;
    private static final int TYPE_FOOTER = 10000001;
    private static final int TYPE_HEADER = 10000002;

    private final RecyclerView.Adapter inner;
    private final List<View> headers = new ArrayList<>();
    private View refreshHeader;
    private View footer;
    private SpanSizeLookup spanSizeLookup;
    private OnItemClickListener onItemClickListener;

    public LRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        inner = innerAdapter;
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    void attach(View refreshHeader, View footer) {
        this.refreshHeader = refreshHeader;
        this.footer = footer;
        notifyDataSetChanged();
    }

    int getInnerItemCount() {
        return inner.getItemCount();
    }

    public void addHeaderView(View view) {
        headers.add(view);
        notifyDataSetChanged();
    }

    public void setSpanSizeLookup(SpanSizeLookup lookup) {
        spanSizeLookup = lookup;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** Rows before the wrapped items: the refresh header and the added headers. */
    private int offset() {
        return (refreshHeader != null ? 1 : 0) + headers.size();
    }

    @Override
    public int getItemCount() {
        return offset() + inner.getItemCount() + (footer != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (refreshHeader != null && position == 0) {
            return TYPE_REFRESH;
        }
        int innerPosition = position - offset();
        if (innerPosition < 0) {
            return TYPE_HEADER + position - (refreshHeader != null ? 1 : 0);
        }
        if (innerPosition >= inner.getItemCount()) {
            return TYPE_FOOTER;
        }
        return inner.getItemViewType(innerPosition);
    }

    private boolean isOwnType(int viewType) {
        return viewType >= TYPE_REFRESH && viewType < TYPE_HEADER + headers.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View own = null;
        if (viewType == TYPE_REFRESH) {
            own = refreshHeader;
        } else if (viewType == TYPE_FOOTER) {
            own = footer;
        } else if (isOwnType(viewType)) {
            own = headers.get(viewType - TYPE_HEADER);
        }
        if (own == null) {
            return inner.onCreateViewHolder(parent, viewType);
        }
        if (own.getParent() instanceof ViewGroup) {
            ((ViewGroup) own.getParent()).removeView(own);
        }
        return new RecyclerView.ViewHolder(own) {
        };
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (isOwnType(holder.getItemViewType())) {
            return;
        }
        inner.onBindViewHolder(holder, position - offset());
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition() - offset());
                }
            });
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isOwnType(getItemViewType(position))) {
                        return grid.getSpanCount();
                    }
                    return spanSizeLookup != null ? spanSizeLookup.getSpanSize(grid, position - offset()) : 1;
                }
            });
        }
    }
}
