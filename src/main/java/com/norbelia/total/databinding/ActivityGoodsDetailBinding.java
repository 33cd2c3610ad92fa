/*
 * Turns the activity_goods_detail layout into one object that holds a typed reference to each of
 * the 21 child views it declares, so callers do not look views up themselves. Both inflate
 * overloads create the view tree and hand its root to bind. bind looks up every id in a fixed
 * order inside a labeled block. It then either passes all the views to the private constructor,
 * or, at the first miss, throws with that id's resource name. Once built, an instance only stores
 * references; it keeps no other state and does nothing further with the views.
 */
package com.norbelia.total.databinding;

// View binding for res/layout/activity_goods_detail.xml, in the form the view-binding generator writes it
// (no annotation processor runs in this build, so it is kept by hand with the layout).

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import cn.com.cesgroup.numpickerview.NumberPickerView;
import com.norbelia.total.view.round.RoundTextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norbelia.calculator.R;

public final class ActivityGoodsDetailBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot. Its type is LinearLayout because bind casts the
     * passed root to that class, so changing the layout's top element means changing this type and
     * that cast together.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView back;

    @NonNull
    public final ViewPager goodsPager;

    @NonNull
    public final TextView goodsName;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView buyCount;

    @NonNull
    public final RecyclerView subGoodsList;

    /**
     * The layout element with id number_picker must be this library class or a subclass, or the
     * assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final NumberPickerView numberPicker;

    @NonNull
    public final LinearLayout receiptLayout;

    @NonNull
    public final TextView addReceipt;

    @NonNull
    public final LinearLayout chooseReceipt;

    @NonNull
    public final LinearLayout receiptInfo;

    @NonNull
    public final TextView receiptContact;

    @NonNull
    public final TextView receiptAddress;

    @NonNull
    public final TextView receiptArrow;

    @NonNull
    public final LinearLayout detailLayout;

    @NonNull
    public final LinearLayout contentGroup;

    @NonNull
    public final TextView content;

    @NonNull
    public final LinearLayout wechatGroup;

    @NonNull
    public final TextView wechat;

    @NonNull
    public final TextView copyWechat;

    /**
     * Typed as the project's RoundTextView rather than TextView, so the element with id buy must
     * be that class for bind to succeed.
     */
    @NonNull
    public final RoundTextView buy;

    /**
     * Parameters follow the field order and the lookup order in bind. To add a view, the field,
     * this list, the lookup and the final call in bind all need the new entry in matching
     * positions. Two TextView arguments swapped would still compile and would silently bind each
     * field to the other's view.
     */
    private ActivityGoodsDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView back, @NonNull ViewPager goodsPager, @NonNull TextView goodsName, @NonNull TextView price, @NonNull TextView buyCount, @NonNull RecyclerView subGoodsList, @NonNull NumberPickerView numberPicker, @NonNull LinearLayout receiptLayout, @NonNull TextView addReceipt, @NonNull LinearLayout chooseReceipt, @NonNull LinearLayout receiptInfo, @NonNull TextView receiptContact, @NonNull TextView receiptAddress, @NonNull TextView receiptArrow, @NonNull LinearLayout detailLayout, @NonNull LinearLayout contentGroup, @NonNull TextView content, @NonNull LinearLayout wechatGroup, @NonNull TextView wechat, @NonNull TextView copyWechat, @NonNull RoundTextView buy) {
        this.rootView = rootView;
        this.back = back;
        this.goodsPager = goodsPager;
        this.goodsName = goodsName;
        this.price = price;
        this.buyCount = buyCount;
        this.subGoodsList = subGoodsList;
        this.numberPicker = numberPicker;
        this.receiptLayout = receiptLayout;
        this.addReceipt = addReceipt;
        this.chooseReceipt = chooseReceipt;
        this.receiptInfo = receiptInfo;
        this.receiptContact = receiptContact;
        this.receiptAddress = receiptAddress;
        this.receiptArrow = receiptArrow;
        this.detailLayout = detailLayout;
        this.contentGroup = contentGroup;
        this.content = content;
        this.wechatGroup = wechatGroup;
        this.wechat = wechat;
        this.copyWechat = copyWechat;
        this.buy = buy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_* attributes have no parent to build LayoutParams
        // from, so inflation leaves the root without them; use the three-argument form when the
        // result goes into a known container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's own root, not the
        // parent, which is what bind needs. The parent, if given, still supplies the root's
        // LayoutParams, and the manual addView below gives the same attached result.
        View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws
            // NullPointerException before any binding happens.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the error when it is missing.
        int id;
        // Every failed lookup breaks to one shared error path. A successful run returns from
        // inside the block, so the lines after the block run only when a view is missing.
        missingId: {
            // id is set before each lookup so that after a break it still holds the id that
            // failed. Because lookups run in this order, when several views are missing only the
            // first in this list is reported.
            id = R.id.back;
            // findChildViewById searches the views under rootView for the id. Its result type is
            // inferred from the variable, so a view of another class at this id throws
            // ClassCastException here rather than giving null.
            TextView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.goods_pager;
            ViewPager goodsPager = ViewBindings.findChildViewById(rootView, id);
            if (goodsPager == null) {
                break missingId;
            }
            id = R.id.goods_name;
            TextView goodsName = ViewBindings.findChildViewById(rootView, id);
            if (goodsName == null) {
                break missingId;
            }
            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }
            id = R.id.buy_count;
            TextView buyCount = ViewBindings.findChildViewById(rootView, id);
            if (buyCount == null) {
                break missingId;
            }
            id = R.id.sub_goods_list;
            RecyclerView subGoodsList = ViewBindings.findChildViewById(rootView, id);
            if (subGoodsList == null) {
                break missingId;
            }
            id = R.id.number_picker;
            NumberPickerView numberPicker = ViewBindings.findChildViewById(rootView, id);
            if (numberPicker == null) {
                break missingId;
            }
            id = R.id.receipt_layout;
            LinearLayout receiptLayout = ViewBindings.findChildViewById(rootView, id);
            if (receiptLayout == null) {
                break missingId;
            }
            id = R.id.add_receipt;
            TextView addReceipt = ViewBindings.findChildViewById(rootView, id);
            if (addReceipt == null) {
                break missingId;
            }
            id = R.id.choose_receipt;
            LinearLayout chooseReceipt = ViewBindings.findChildViewById(rootView, id);
            if (chooseReceipt == null) {
                break missingId;
            }
            id = R.id.receipt_info;
            LinearLayout receiptInfo = ViewBindings.findChildViewById(rootView, id);
            if (receiptInfo == null) {
                break missingId;
            }
            id = R.id.receipt_contact;
            TextView receiptContact = ViewBindings.findChildViewById(rootView, id);
            if (receiptContact == null) {
                break missingId;
            }
            id = R.id.receipt_address;
            TextView receiptAddress = ViewBindings.findChildViewById(rootView, id);
            if (receiptAddress == null) {
                break missingId;
            }
            id = R.id.receipt_arrow;
            TextView receiptArrow = ViewBindings.findChildViewById(rootView, id);
            if (receiptArrow == null) {
                break missingId;
            }
            id = R.id.detail_layout;
            LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailLayout == null) {
                break missingId;
            }
            id = R.id.content_group;
            LinearLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
            if (contentGroup == null) {
                break missingId;
            }
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.wechat_group;
            LinearLayout wechatGroup = ViewBindings.findChildViewById(rootView, id);
            if (wechatGroup == null) {
                break missingId;
            }
            id = R.id.wechat;
            TextView wechat = ViewBindings.findChildViewById(rootView, id);
            if (wechat == null) {
                break missingId;
            }
            id = R.id.copy_wechat;
            TextView copyWechat = ViewBindings.findChildViewById(rootView, id);
            if (copyWechat == null) {
                break missingId;
            }
            id = R.id.buy;
            RoundTextView buy = ViewBindings.findChildViewById(rootView, id);
            if (buy == null) {
                break missingId;
            }
            // Reached only when all 21 lookups found a view. The cast still throws
            // ClassCastException if the layout's root is not a LinearLayout, even though every
            // child was found.
            return new ActivityGoodsDetailBinding((LinearLayout) rootView, back, goodsPager, goodsName, price, buyCount, subGoodsList, numberPicker, receiptLayout, addReceipt, chooseReceipt, receiptInfo, receiptContact, receiptAddress, receiptArrow, detailLayout, contentGroup, content, wechatGroup, wechat, copyWechat, buy);
        }
        // After a break, id names the first view not found. For example, if goods_name is the
        // first missing id, getResourceName returns a text of the form package:id/goods_name.
        String missingName = rootView.getResources().getResourceName(id);
        // Throwing here means callers never receive a partly bound object. The message carries the
        // id's name rather than its number, which makes the failure traceable to the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
