/*
 * Gives the app's screens a common lifecycle in which a subclass supplies its layout, title and
 * three hooks, and the base calls them in a fixed order. The layout is inflated, initView finds
 * its views, and setUICallbacks wires the listeners. Once the view is created, updateUI fills in
 * the data and the host activity shows the title. The host must be a BaseActivity, since title
 * changes and fragment replacement go through it. loadImage shows remote pictures through the
 * shared image loader.
 */
package com.event.app.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.event.app.activities.BaseActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

/**
 * Base of the app's screens: the view is the fragment layout, handed to initView, then its
 * listeners are set, then updateUI fills it and the page title shows.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * This field is set in onAttach, so it is null before the fragment is attached.
     */
    protected Activity activity;
    protected LayoutInflater layoutInflater;

    public abstract int getFragmentLayout();

    public abstract String getPageTitle();

    public abstract void initView(View view);

    public abstract void setUICallbacks();

    public abstract void updateUI();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutInflater = inflater;
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself, and attaching it here as well would give it a parent twice.
        View view = inflater.inflate(getFragmentLayout(), container, false);
        // initView runs before setUICallbacks so that the views the listeners go on are already
        // found.
        initView(view);
        setUICallbacks();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // updateUI runs only once the whole view exists, so it may use any view found in initView.
        updateUI();
        getBaseActivity().setPageTitle(getPageTitle());
    }

    public BaseActivity getBaseActivity() {
        // The cast has no check, so a host that is not a BaseActivity throws ClassCastException
        // here and in every caller.
        return (BaseActivity) getActivity();
    }

    public void replaceFragment(int containerId, BaseFragment fragment, boolean addToBackStack) {
        getBaseActivity().replaceFragment(containerId, fragment, addToBackStack);
    }

    /**
     * Loads the picture at url into target at the given size; the placeholder shows while it
     * loads, and instead of a missing or failed picture.
     */
    public void loadImage(String url, ImageView target, int placeholder, ImageSize size) {
        // Caching in memory lets a picture that is shown again, for example after scrolling back,
        // come from memory rather than be fetched again.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(placeholder)
                .showImageForEmptyUri(placeholder)
                .showImageOnFail(placeholder)
                .cacheInMemory(true)
                .build();
        // ImageViewAware wraps the target so the loader can set the picture on it. The size is
        // what the picture is decoded to, and the two nulls mean no loading or progress callbacks.
        ImageLoader.getInstance().displayImage(url, new ImageViewAware(target), options, size, null, null);
    }
}
