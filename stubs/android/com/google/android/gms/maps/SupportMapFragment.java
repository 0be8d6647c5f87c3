/*
 * Stand-in for Google Maps (com.google.android.gms:play-services-maps), whose map needs the Google
 * Play services app and so never becomes ready under Robolectric. A plain map with no tiles: a
 * camera that moveCamera places, the "my location" button in the controls layer (view id 2 beside
 * id 1, where Google's map has it), markers kept in a list. Only the members the SDK calls, in the
 * classes of this folder and model/.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout surface = new FrameLayout(inflater.getContext());
        RelativeLayout controls = new RelativeLayout(inflater.getContext());
        View zoom = new View(inflater.getContext());
        zoom.setId(1);
        ImageView myLocation = new ImageView(inflater.getContext());
        myLocation.setId(2);
        myLocation.setVisibility(View.GONE);
        RelativeLayout.LayoutParams top = new RelativeLayout.LayoutParams(48, 48);
        top.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        top.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        controls.addView(zoom, new RelativeLayout.LayoutParams(48, 96));
        controls.addView(myLocation, top);
        surface.addView(controls, new FrameLayout.LayoutParams(-1, -1));
        map = new GoogleMap(myLocation);
        return surface;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (OnMapReadyCallback c : waiting) ready(c);
        waiting.clear();
    }

    /** Calls back on the main thread once the map's view exists. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) waiting.add(callback);
        else ready(callback);
    }

    private void ready(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
