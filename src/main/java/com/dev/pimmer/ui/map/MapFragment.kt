package com.dev.pimmer.ui.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import android.os.RemoteException
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import androidx.navigation.fragment.findNavController
import app.core.base.api.showMessage
import app.core.base.databinding.FragmentMapBinding
import app.base.page.BaseFragment
import ui.map.MapToolbarListener
import com.dev.pimmer.R
import com.dev.pimmer.models.ToolbarState
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException
import m.u.q0
import n.e.a.f
import n.e.a.h.b
import n.g.a.c.f.c
import n.g.a.c.f.e
import n.g.a.c.f.m_2

internal class MapFragment : BaseFragment(R.layout.fragment_map), e, b {

    private lateinit var mMap: c

    override fun initializeView(view: View) {
        // The layout must hold a SupportMapFragment under R.id.map, or this cast throws.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // The listener is registered here, but the request is only sent once the map is ready. c
        // therefore always sees mMap assigned.
        permissionRequest.value.addListener(this)
        mapFragment.p(this)
        setHasOptionsMenu(true)
        val toolbarState = ToolbarState(
            rightButtonIcon = R.drawable.ic_baseline_check_24,
            toolbarTitle = getString(R.string.pim_map_title),
            onRightButtonClick = MapToolbarListener(this)
        )
        toolbar.setToolbar("MAP_TOOLBAR", toolbarState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_address_edit, menu)
    }

    override fun l(googleMap: c) {
        // This must be assigned before the send at the end of this method, because c reads mMap.
        mMap = googleMap
        // Registers EmptyMapCallback directly through the map delegate
        try {
            val delegate = googleMap.a
            val parcel = delegate.c()
            n.g.a.c.e.g.c.b(parcel, m_2(EmptyMapCallback))
            delegate.f(28, parcel)
        } catch (e: RemoteException) {
            // The checked RemoteException is rethrown unchecked as RuntimeRemoteException.
            throw RuntimeRemoteException(e)
        }
        permissionRequest.value.send()
    }

    // Listener that does nothing
    private object EmptyMapCallback : n.g.a.c.f.b

    @SuppressLint("MissingPermission")
    override fun c(result: List<f>) {
        if (q0.b(result)) {
            getString(R.string.pim_not_enought_permission).let {
                showMessage(it)
            }
        } else if (q0.a(result)) {
            mMap.d(true)
            mMap.b().a(true)

            val locationManager =
                requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // This is null when no network location is cached, and both coordinates then default
            // to 0.0.
            val loc = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)

            LatLng(
                loc?.latitude ?: 0.0,
                loc?.longitude ?: 0.0
            ).let {
                val cu = n.g.a.c.b.j.u.a.H(it, 17f)
                mMap.c(cu)
            }

            view?.let { view ->
                // Moves the map's location button to the bottom corner
                val myLocationButton = FragmentMapBinding.bind(view).map.findViewById<View>(
                    Integer.parseInt("1")
                )
                val rlp = (myLocationButton.parent as View).findViewById<View>(
                    Integer.parseInt("2")
                ).layoutParams as RelativeLayout.LayoutParams
                // A value of 0 clears the top rule, and -1 is RelativeLayout.TRUE, which pins the
                // view to the bottom.
                rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
                rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1)
                // setMargins takes pixels, so the 30 offset does not scale with density.
                rlp.setMargins(0, 0, 30, 30)

            }

        }
    }

    /**
     * Built on first access in initializeView, then reused by the send in l.
     */
    private val permissionRequest = lazy {
        q0.U(this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).a()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == R.id.action_done) {
            mMap.a().f.let {
                // The value is stored on this entry under "MAP_LOCATION_SET" before the navigation
                // call below runs.
                val navBackStackEntry = findNavController().g()
                navBackStackEntry?.a()?.c("MAP_LOCATION_SET", it)
            }
            findNavController().l()
            true
        } else super.onOptionsItemSelected(item)
}
