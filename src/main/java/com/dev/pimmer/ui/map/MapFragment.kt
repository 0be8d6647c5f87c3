/*
 * Shows a Google map for choosing a location and returns the camera centre to the previous
 * navigation entry. Setup registers for location permission results and asks for the map
 * asynchronously. Once the map is ready the permission request is sent. When it is granted, the
 * my-location layer turns on and the camera centres on the last network fix. The toolbar's done
 * action saves the camera target under MAP_LOCATION_SET in the previous back stack entry and pops
 * back.
 */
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
import app.api.showToast
import app.databinding.MapFragmentBinding as FragmentMapBinding
import app.base.page.BaseFragment
import ui.map.MapToolbarListener
import com.dev.pimmer.R
import com.dev.pimmer.models.ToolbarState
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.anyDenied
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.request.PermissionRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

internal class MapFragment : BaseFragment(R.layout.fragment_map), OnMapReadyCallback, PermissionRequest.Listener {

    /**
     * Set only in onMapReady. The permission callback and the menu handler both use it, and only
     * the menu handler checks isInitialized first.
     */
    lateinit var mMap: GoogleMap

    override fun onSetupView(view: View) {
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // The listener must be attached before onMapReady calls send, or the result would not
        // reach this fragment.
        permissionRequest.value.addListener(this)
        mapFragment.getMapAsync(this)
        setHasOptionsMenu(true)
        val toolbarState = ToolbarState(
            firstIcon = R.drawable.ic_baseline_check_24,
            title = getString(R.string.pim_map_title),
            listener = MapToolbarListener(this)
        )
        getToolbar2().setToolbar("MAP_TOOLBAR", toolbarState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_address_edit, menu)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // Registers EmptyMapCallback as the map click listener
        googleMap.setOnMapClickListener(EmptyMapCallback)
        // Asking for permissions only after the map exists lets onPermissionsResult use mMap
        // without an initialization check.
        permissionRequest.value.send()
    }

    // Listener that does nothing
    private object EmptyMapCallback : GoogleMap.OnMapClickListener {
        override fun onMapClick(latLng: LatLng) {}
    }

    @SuppressLint("MissingPermission")
    override fun onPermissionsResult(result: List<PermissionStatus>) {
        // A denial of either of the two location permissions shows a toast and leaves the location
        // layer off.
        if (result.anyDenied()) {
            getString(R.string.pim_not_enought_permission).let {
                showToast(it)
            }
        } else if (result.allGranted()) {
            mMap.isMyLocationEnabled = true
            mMap.uiSettings.isMyLocationButtonEnabled = true

            val locationManager =
                requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val loc = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)

            // With no cached network fix the camera falls back to latitude 0.0 and longitude 0.0.
            // Zoom 17 is applied in both cases.
            LatLng(
                loc?.latitude ?: 0.0,
                loc?.longitude ?: 0.0
            ).let {
                val cu = CameraUpdateFactory.newLatLngZoom(it, 17f)
                mMap.moveCamera(cu)
            }

            // Runs only while the fragment still has a view. The lookups by numeric id use !!, so
            // they throw if either view is not found.
            view?.let { view ->
                // Moves the map's location button to the bottom corner
                val myLocationButton = FragmentMapBinding.bind(view).map.findViewById<View>(
                    Integer.parseInt("1")
                )
                val rlp = (myLocationButton!!.parent as View).findViewById<View>(
                    Integer.parseInt("2")
                )!!.layoutParams as RelativeLayout.LayoutParams
                rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
                // In RelativeLayout, -1 sets a rule and 0 clears it, so the view now anchors to
                // the parent's bottom instead of its top.
                rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1)
                rlp.setMargins(0, 0, 30, 30)

            }

        }
    }

    private val permissionRequest = lazy {
        permissionsBuilder(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).build()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == R.id.action_done && ::mMap.isInitialized) {
            mMap.cameraPosition.target.let {
                val navBackStackEntry = findNavController().previousBackStackEntry
                // With no previous entry the location is dropped, but the fragment still pops.
                navBackStackEntry?.savedStateHandle?.set("MAP_LOCATION_SET", it)
            }
            findNavController().popBackStack()
            true
        } else super.onOptionsItemSelected(item)
}
