/*
 * Abstract holder for the message preview layout: text views, shimmer frames, an image, a recycler
 * view and two guidelines, plus a message field. A subclass fills the views from its mapped slots
 * and implements setMessage, which a containing binding calls to push a message into this one.
 */
package app.inbox.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.android.domain.entity.inbox.InboxMessage;
import com.dalvitro.android.ui.view.ShimmerFrame;

public abstract class InboxPreviewBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ShimmerFrame titleShimmer;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final ShimmerFrame priceShimmer;

    @NonNull
    public final ShimmerFrame imageShimmer;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final ShimmerFrame actionShimmer;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Guideline endGuideline;

    /**
     * Written by the subclass's setMessage and read in its executeBindings. It may be null.
     */
    protected InboxMessage message;

    /**
     * Takes twelve views and stores them in order. The subclass decides which mapped slot feeds
     * each one.
     */
    protected InboxPreviewBaseBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleText, TextView subtitleText, ShimmerFrame titleShimmer
            , Guideline startGuideline, TextView priceText, ShimmerFrame priceShimmer
            , ShimmerFrame imageShimmer, TextView actionText, ShimmerFrame actionShimmer
            , ImageView imageView, RecyclerView recyclerView, Guideline endGuideline
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.titleShimmer = titleShimmer;
        this.startGuideline = startGuideline;
        this.priceText = priceText;
        this.priceShimmer = priceShimmer;
        this.imageShimmer = imageShimmer;
        this.actionText = actionText;
        this.actionShimmer = actionShimmer;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.endGuideline = endGuideline;
    }

    /**
     * Implementations record the message and schedule a rebind; null is accepted.
     */
    public abstract void setMessage(@Nullable InboxMessage message);
}
