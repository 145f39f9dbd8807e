package com.example.ztkebusshipper.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.example.ztkebusshipper.task.Lite;

/**
 * Base for the app's fragments, with the same hooks as BaseActivity: inflates getLayoutID, binds
 * views, runs initData and initListener, calls lazyLoad the first time the page is visible and
 * routes clicks to processClick.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    private boolean viewCreated;
    private boolean loaded;

    protected abstract int getLayoutID();

    protected abstract void lazyLoad();

    public void initData() {}

    protected abstract void initListener();

    protected abstract void processClick(View v);

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutID(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The hooks run here rather than in onCreateView: the view is then in its container, so a
     * fragment can look its views up through the activity's window (ShipHomeFragment does).
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initListener();
        viewCreated = true;
        if (getUserVisibleHint()) {
            loadOnce();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && viewCreated) {
            loadOnce();
        }
    }

    private void loadOnce() {
        if (!loaded) {
            loaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
    }

    protected void post(Runnable runnable) {
        Lite.task.postRunnable(runnable);
    }

    @Override
    public void onClick(View v) {
        processClick(v);
    }
}
