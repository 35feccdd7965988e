package com.belveren.module_base.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belveren.module_base.R;

import java.util.List;

/**
 * Wraps a list's page adapter and adds a footer row after its items. The footer shows "loading"
 * while more pages may come and "no more" on the last page; when it comes into view on a list that
 * has more pages it asks the {@link LoadMoreCallback} for the next page. Without
 * {@link #setAlwaysShowFooter(boolean) alwaysShowFooter} the footer is left out on the last page.
 * The footer sits at position inner.getItemCount(), so a grid's span lookup can give that position
 * the full width.
 */
public class BaseRecyclerFooterAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** View type of the footer row, kept apart from the inner adapter's types. */
    public static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    /**
     * Asked for the next page when the footer comes into view and the list is not on its last page.
     */
    public interface LoadMoreCallback {
        void onLoadMore();
    }

    private final RecyclerView.Adapter mInner;
    private LoadMoreCallback mLoadMoreCallback;
    private boolean mAlwaysShowFooter = true;
    private boolean mLastPage;
    /** Whether pages come through setLastPage; a list filled otherwise gets no footer. */
    private boolean mPaged;

    @SuppressWarnings("unchecked")
    public BaseRecyclerFooterAdapter(RecyclerView.Adapter inner) {
        mInner = inner;
        // Changes of the inner adapter are passed on at the same positions: the footer is last.
        mInner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // A list that was empty gains its footer together with its first items.
                if (hasFooter() && mInner.getItemCount() == itemCount) {
                    itemCount++;
                }
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                // A list that becomes empty loses its footer together with its last items.
                if (itemCount > 0 && mInner.getItemCount() == 0 && mPaged
                        && (mAlwaysShowFooter || !mLastPage)) {
                    itemCount++;
                }
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return mInner;
    }

    public void setLoadMoreCallback(LoadMoreCallback callback) {
        mLoadMoreCallback = callback;
    }

    public void setAlwaysShowFooter(boolean alwaysShowFooter) {
        mAlwaysShowFooter = alwaysShowFooter;
        notifyDataSetChanged();
    }

    /**
     * Tells the footer whether the list has reached its last page.
     */
    public void setLastPage(boolean lastPage) {
        mPaged = true;
        mLastPage = lastPage;
        notifyDataSetChanged();
    }

    private boolean hasFooter() {
        return mPaged && mInner.getItemCount() > 0 && (mAlwaysShowFooter || !mLastPage);
    }

    private boolean isFooter(int position) {
        return hasFooter() && position == mInner.getItemCount();
    }

    @Override
    public int getItemCount() {
        return mInner.getItemCount() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return isFooter(position) ? TYPE_FOOTER : mInner.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != TYPE_FOOTER) {
            return mInner.onCreateViewHolder(parent, viewType);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.base_list_footer, parent, false);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
        return new FooterHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, java.util.Collections.emptyList());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (holder instanceof FooterHolder) {
            ((FooterHolder) holder).show(mLastPage);
        } else {
            mInner.onBindViewHolder(holder, position, payloads);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof FooterHolder) {
            // The footer came into view: the list was scrolled (or is short enough) to its end.
            if (!mLastPage && mLoadMoreCallback != null) {
                holder.itemView.post(() -> {
                    if (!mLastPage && mLoadMoreCallback != null) {
                        mLoadMoreCallback.onLoadMore();
                    }
                });
            }
        } else {
            mInner.onViewAttachedToWindow(holder);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (!(holder instanceof FooterHolder)) {
            mInner.onViewDetachedFromWindow(holder);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (!(holder instanceof FooterHolder)) {
            mInner.onViewRecycled(holder);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mInner.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        mInner.onDetachedFromRecyclerView(recyclerView);
    }

    static class FooterHolder extends RecyclerView.ViewHolder {
        private final ProgressBar mProgress;
        private final TextView mText;

        FooterHolder(View itemView) {
            super(itemView);
            mProgress = itemView.findViewById(R.id.base_footer_progress);
            mText = itemView.findViewById(R.id.base_footer_text);
        }

        void show(boolean lastPage) {
            mProgress.setVisibility(lastPage ? View.GONE : View.VISIBLE);
            mText.setText(lastPage ? "没有更多了" : "正在加载...");
        }
    }
}
