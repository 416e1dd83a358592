/*
 * RecyclerView adapter for a list of banners. Each row is inflated from a layout, checked for its
 * image child and wrapped as an IndexedLayoutBinding inside a BannerVH. Binding a row does not
 * fill the views directly. Instead it hands a suspend block that calls BannerVHBindKt.bind with
 * the holder and its banner to CoroutineUtils.launchWhenAttached, together with the row's item
 * view.
 */
package hu.meldalio.shopping.fragments.home;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.IndexedLayoutBinding;

import hu.meldalio.shopping.models.Banner;
import hu.meldalio.shopping.utils.CoroutineUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import hu.meldalio.shopping.fragments.home.BannerVH;

import androidx.viewbinding.ViewBindings;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class BannerAdapter extends Adapter {
    /**
     * The list is stored as given, not copied, so later changes to it show only after the adapter
     * is notified.
     */
    public final List items;

    public BannerAdapter(List items) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // lets the layout's params be resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558490, parent, false);
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, 2131362035);
        // If the layout lacks the image child, this fails at once with the missing view's resource
        // name instead of building a binding around null.
        if (image == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(2131362035));
            throw new NullPointerException(message);
        }
        // The inflated root is cast directly, so the layout's root must be a ConstraintLayout or a
        // ClassCastException is thrown.
        ConstraintLayout layout = (ConstraintLayout) view;
        IndexedLayoutBinding binding = new IndexedLayoutBinding(layout, image, 0);
        return new BannerVH(binding);
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        BannerVH bannerHolder = (BannerVH) holder;
        Banner b = (Banner)this.items.get(position);
        // A null banner in the list throws here, before any coroutine work starts.
        Intrinsics.checkNotNullParameter(b, "banner");
        // The suspend bind function is wrapped as a Function1 over its Continuation so it can be
        // passed on as a coroutine block.
        Function1<Continuation<? super Unit>, Object> block = continuation -> BannerVHBindKt.bind(bannerHolder, b, continuation);
        CoroutineScope scope = CoroutineUtils.scope;
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // The row's own item view is passed so that the launch is tied to that view.
        CoroutineUtils.launchWhenAttached(itemView, block);
    }
}
