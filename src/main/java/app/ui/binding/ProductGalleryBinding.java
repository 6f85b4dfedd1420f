/*
 * Gives typed access to a product layout. It covers an image ViewPager with a page indicator,
 * thumbnails, price, brand, title, stock and status texts, labels, a ComposeView, a rating group,
 * footer texts and two included sub-layouts. inflate inflates LayoutIds.product_gallery straight
 * into the given parent and runs bind on that parent, so the parent becomes the binding's root.
 * bind resolves twenty-four children in a fixed order, handing the two included ones to their own
 * binding's bind. The first lookup that returns null ends the chain, and the method throws a
 * NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.res.LayoutIds;
import app.res.ViewIds;

import com.dalvitro.catalog.ui.view.ProductLabelsView;
import com.dalvitro.gateway.ui.view.Home24RatingBar;
import com.dalvitro.gateway.ui.view.banners.StatusTextView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/** Product layout with an image pager, texts, labels and a rating. */
public final class ProductGalleryBinding implements ViewBinding {
    /**
     * Typed as a plain View, not a layout class. The root is whatever view bind received and is
     * never cast; after inflate it is the caller's parent.
     */
    private final View root;
    /**
     * Binding of the view with id actions_row, built by passing that view to
     * CheckBoxItemBinding.bind.
     */
    public final CheckBoxItemBinding actionsRow;
    public final TextView headerText;
    /**
     * Found by the id container. Unlike in the row bindings of this package, here it is a child,
     * not the root.
     */
    public final ConstraintLayout container;
    public final TextView deliveryText;
    /**
     * Binding of the view with id option_item, built by CheckableItemBinding.bind. That view must
     * itself be a ConstraintLayout holding check_view, item_icon and item_label.
     */
    public final CheckableItemBinding optionItem;
    public final ViewPager imagePager;
    public final ScrollingPagerIndicator pagerIndicator;
    public final ImageView thumbnailFirst;
    public final ImageView thumbnailSecond;
    public final TextView stockStatus;
    public final TextView priceText;
    public final TextView oldPriceText;
    public final TextView brandText;
    public final TextView title;
    /**
     * A plain ImageView. This class attaches no listener to it or to any other view.
     */
    public final ImageView favoriteIcon;
    /**
     * Declared as StatusTextView, so the view with id status_text must be that class or a
     * subclass.
     */
    public final StatusTextView statusText;
    public final TextView subtitle;
    public final ProductLabelsView labels;
    public final ComposeView composeContent;
    public final Home24RatingBar ratingBar;
    public final LinearLayout ratingContainer;
    public final TextView ratingText;
    public final TextView footerText1;
    public final TextView footerText2;

    /**
     * Only bind calls this private constructor, and only after each looked-up view has passed its
     * null check.
     */
    private ProductGalleryBinding(final View root,
            final CheckBoxItemBinding actionsRow,
            final TextView headerText,
            final ConstraintLayout container,
            final TextView deliveryText,
            final CheckableItemBinding optionItem,
            final ViewPager imagePager,
            final ScrollingPagerIndicator pagerIndicator,
            final ImageView thumbnailFirst,
            final ImageView thumbnailSecond,
            final TextView stockStatus,
            final TextView priceText,
            final TextView oldPriceText,
            final TextView brandText,
            final TextView title,
            final ImageView favoriteIcon,
            final StatusTextView statusText,
            final TextView subtitle,
            final ProductLabelsView labels,
            final ComposeView composeContent,
            final Home24RatingBar ratingBar,
            final LinearLayout ratingContainer,
            final TextView ratingText,
            final TextView footerText1,
            final TextView footerText2) {
        this.root = root;
        this.actionsRow = actionsRow;
        this.headerText = headerText;
        this.container = container;
        this.deliveryText = deliveryText;
        this.optionItem = optionItem;
        this.imagePager = imagePager;
        this.pagerIndicator = pagerIndicator;
        this.thumbnailFirst = thumbnailFirst;
        this.thumbnailSecond = thumbnailSecond;
        this.stockStatus = stockStatus;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.brandText = brandText;
        this.title = title;
        this.favoriteIcon = favoriteIcon;
        this.statusText = statusText;
        this.subtitle = subtitle;
        this.labels = labels;
        this.composeContent = composeContent;
        this.ratingBar = ratingBar;
        this.ratingContainer = ratingContainer;
        this.ratingText = ratingText;
        this.footerText1 = footerText1;
        this.footerText2 = footerText2;
    }

    /**
     * Returns the view bind received. After inflate this is the parent passed there, which can
     * also hold children other than this layout's views.
     */
    @Override
    public View getRoot() {
        return root;
    }

    public static ProductGalleryBinding bind(final View rootView) {
        // The nested ifs form one chain: each step sets viewId, looks up one child and continues
        // only if it is non-null. The order here therefore decides which id is reported when
        // several are absent.
        int viewId = ViewIds.actions_row;
        final View actionsRow = ViewBindings.findChildViewById(rootView, viewId);
        if (actionsRow != null) {
            // The include is bound right after it is found. Any exception thrown by
            // CheckBoxItemBinding.bind propagates out of this method before any of the remaining
            // ids are checked.
            final CheckBoxItemBinding actionsRow_ = CheckBoxItemBinding.bind(actionsRow);

            viewId = ViewIds.header_text;
            // findChildViewById is generic, so the declared variable type is enforced by a cast at
            // assignment. A view with this id but of another class throws ClassCastException here,
            // not the missing-view exception.
            final TextView headerText = ViewBindings.findChildViewById(rootView, viewId);
            if (headerText != null) {

                viewId = ViewIds.container;
                final ConstraintLayout container = ViewBindings.findChildViewById(rootView, viewId);
                if (container != null) {

                    viewId = ViewIds.delivery_text;
                    final TextView deliveryText = ViewBindings.findChildViewById(rootView, viewId);
                    if (deliveryText != null) {

                        viewId = ViewIds.option_item;
                        // Found as a plain View with no cast. CheckableItemBinding.bind then
                        // requires a ConstraintLayout with its three children. Otherwise it throws
                        // ClassCastException, or its own NullPointerException naming an inner id
                        // such as item_icon.
                        final View optionItem = ViewBindings.findChildViewById(rootView, viewId);
                        if (optionItem != null) {
                            final CheckableItemBinding optionItem_ = CheckableItemBinding.bind(optionItem);

                            viewId = ViewIds.image_pager;
                            final ViewPager imagePager = ViewBindings.findChildViewById(rootView, viewId);
                            if (imagePager != null) {

                                viewId = ViewIds.pager_indicator;
                                final ScrollingPagerIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, viewId);
                                if (pagerIndicator != null) {

                                    viewId = ViewIds.thumbnail_first;
                                    final ImageView thumbnailFirst = ViewBindings.findChildViewById(rootView, viewId);
                                    if (thumbnailFirst != null) {

                                        viewId = ViewIds.thumbnail_second;
                                        // Both thumbnails are required. A layout with only
                                        // thumbnail_first passes the previous check and fails
                                        // here, naming thumbnail_second.
                                        final ImageView thumbnailSecond = ViewBindings.findChildViewById(rootView, viewId);
                                        if (thumbnailSecond != null) {

                                            viewId = ViewIds.stock_status;
                                            final TextView stockStatus = ViewBindings.findChildViewById(rootView, viewId);
                                            if (stockStatus != null) {

                                                viewId = ViewIds.price_text;
                                                final TextView priceText = ViewBindings.findChildViewById(rootView, viewId);
                                                if (priceText != null) {

                                                    viewId = ViewIds.old_price_text;
                                                    final TextView oldPriceText = ViewBindings.findChildViewById(rootView, viewId);
                                                    // A view hidden with visibility GONE is still found,
                                                    // so only removing a view from the layout makes a
                                                    // check like this one fail.
                                                    if (oldPriceText != null) {

                                                        viewId = ViewIds.brand_text;
                                                        final TextView brandText = ViewBindings.findChildViewById(rootView, viewId);
                                                        if (brandText != null) {

                                                            viewId = ViewIds.title;
                                                            final TextView title = ViewBindings.findChildViewById(rootView, viewId);
                                                            if (title != null) {

                                                                viewId = ViewIds.favorite_icon;
                                                                final ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, viewId);
                                                                if (favoriteIcon != null) {

                                                                    viewId = ViewIds.status_text;
                                                                    final StatusTextView statusText = ViewBindings.findChildViewById(rootView, viewId);
                                                                    if (statusText != null) {

                                                                        viewId = ViewIds.subtitle;
                                                                        final TextView subtitle = ViewBindings.findChildViewById(rootView, viewId);
                                                                        if (subtitle != null) {

                                                                            viewId = ViewIds.labels;
                                                                            final ProductLabelsView labels = ViewBindings.findChildViewById(rootView, viewId);
                                                                            if (labels != null) {

                                                                                viewId = ViewIds.compose_content;
                                                                                // An ordinary child lookup; no Compose content is
                                                                                // set on the view here.
                                                                                final ComposeView composeContent = ViewBindings.findChildViewById(rootView, viewId);
                                                                                if (composeContent != null) {

                                                                                    viewId = ViewIds.rating_bar;
                                                                                    // The rating bar, rating_container and rating_text
                                                                                    // are three independent lookups. Nothing here checks
                                                                                    // that the bar and the text sit inside
                                                                                    // rating_container.
                                                                                    final Home24RatingBar ratingBar = ViewBindings.findChildViewById(rootView, viewId);
                                                                                    if (ratingBar != null) {

                                                                                        viewId = ViewIds.rating_container;
                                                                                        final LinearLayout ratingContainer = ViewBindings.findChildViewById(rootView, viewId);
                                                                                        if (ratingContainer != null) {

                                                                                            viewId = ViewIds.rating_text;
                                                                                            final TextView ratingText = ViewBindings.findChildViewById(rootView, viewId);
                                                                                            if (ratingText != null) {

                                                                                                viewId = ViewIds.footer_text1;
                                                                                                final TextView footerText1 = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                if (footerText1 != null) {

                                                                                                    viewId = ViewIds.footer_text2;
                                                                                                    // The last link of the chain. If only footer_text2
                                                                                                    // is missing, twenty-three lookups succeed and the
                                                                                                    // message names footer_text2.
                                                                                                    final TextView footerText2 = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                    if (footerText2 != null) {

                                                                                                        // All checks passed. The two included views go in as
                                                                                                        // their bindings, actionsRow_ and optionItem_, while
                                                                                                        // rootView is stored uncast as root.
                                                                                                        return new ProductGalleryBinding(rootView,
                                                                                                                actionsRow_,
                                                                                                                headerText,
                                                                                                                container,
                                                                                                                deliveryText,
                                                                                                                optionItem_,
                                                                                                                imagePager,
                                                                                                                pagerIndicator,
                                                                                                                thumbnailFirst,
                                                                                                                thumbnailSecond,
                                                                                                                stockStatus,
                                                                                                                priceText,
                                                                                                                oldPriceText,
                                                                                                                brandText,
                                                                                                                title,
                                                                                                                favoriteIcon,
                                                                                                                statusText,
                                                                                                                subtitle,
                                                                                                                labels,
                                                                                                                composeContent,
                                                                                                                ratingBar,
                                                                                                                ratingContainer,
                                                                                                                ratingText,
                                                                                                                footerText1,
                                                                                                                footerText2);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from a failed null check at any depth of the chain. viewId then holds that
        // lookup's id, and getResourceName renders it in the package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    /**
     * Unlike the inflate methods of the other bindings here, this one has no attachToParent flag:
     * the layout is always inflated into parent and attached to it.
     */
    public static ProductGalleryBinding inflate(final LayoutInflater inflater, final ViewGroup parent) {
        // parent is required because it becomes the binding's root and the search space for every
        // id. A null parent fails at once with the message parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, inflate(int, ViewGroup) attaches the inflated views to parent;
        // the returned view is not used.
        inflater.inflate(LayoutIds.product_gallery, parent);
        // bind searches parent's children in order, so the new views are matched only if no
        // earlier child of parent carries the same ids.
        return ProductGalleryBinding.bind(parent);
    }
}
