/*
 * Lets the user create or edit a delivery address. Text fields, a place chosen on the country and
 * city screens, and map coordinates are kept in an activity-scoped EditAddressViewModel and pushed
 * back into the fields through LiveData observers. The view model must be obtained in
 * onBeforeSetup before any other hook reads it. setupViewModel then seeds it once from the
 * navigation arguments, and onSetupView wires clicks, focus listeners and the toolbar.
 * onAfterSetup installs the observers and listens for results that the picker and map screens
 * leave in the back-stack savedStateHandle; confirming builds a DeliveryAddress from the field
 * texts and hands it over through addressTrigger.
 */
package com.dev.pimmer.ui.addressEdit

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.addressedit.AddressPostedCollector
import app.addressedit.ApartmentFocusListener
import app.addressedit.BuildingNoFocusListener
import app.addressedit.CommentsFocusListener
import app.addressedit.EditAddressFragmentArgs
import app.addressedit.EditAddressViewModel
import app.addressedit.NameFocusListener
import app.addressedit.StreetFocusListener
import app.api.hideKeyboard
import app.api.observe
import app.api.setDebouncedClickListener
import app.api.inputText
import app.base.page.BaseFragment
import app.base.page.BaseViewModelFactory
import app.databinding.EditAddressBinding
import app.network2.Resource
import com.veldalin.nambabox.catalog.utils.Status
import com.dev.pimmer.R
import com.dev.pimmer.models.City
import com.dev.pimmer.models.CountryModel
import com.dev.pimmer.models.DeliveryAddress
import com.dev.pimmer.models.ToolbarState
import com.dev.pimmer.ui.views.CustomToolbar
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.textfield.TextInputLayout
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.InternalCoroutinesApi

class EditAddressFragment : BaseFragment(R.layout.fragment_edit_address) {

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws a NullPointerException
     * if it is read outside that window, for example from a late callback.
     */
    private var _binding: EditAddressBinding? = null
    private val binding: EditAddressBinding get() = _binding!!

    /**
     * Carries the address to edit, which may be null for a new one, and isEdit, which picks the
     * title, whether addressId is kept and the isNew flag.
     */
    private val navArgs: EditAddressFragmentArgs by navArgs()

    /**
     * Seeds the view model from the arguments only the first time. Because viewInitialized lives
     * on the fragment instance, a view recreated on the same instance (after returning from the
     * map or country screens) keeps the city and location picked there instead of reloading the
     * original address.
     */
    override fun setupViewModel(view: View) {
        super.setupViewModel(view)
        if (!viewInitialized) {
            viewInitialized = true
            var location: LatLng? = null

            // This is let, not ?.let, so a null argument still enters the block and takes the
            // clearing branch below.
            navArgs.address.let {
                viewModel.address.value = it
                if (viewModel.address.value != null) {
                    viewModel.setName(viewModel.address.value!!.addressName)
                    viewModel.setStreet(viewModel.address.value!!.street)
                    viewModel.setHouse(viewModel.address.value!!.house)
                    viewModel.setComment(viewModel.address.value!!.comment)
                    viewModel.setApartment(viewModel.address.value!!.apartment)

                    // geoPoint is expected as "lat,lng": "40.5283,72.7985" gives LatLng(40.5283,
                    // 72.7985). A space after the comma still parses, but a non-numeric part
                    // throws NumberFormatException.
                    val coordinates: List<String> =
                        viewModel.address.value!!.geoPoint.split(",")
                    if (coordinates.size == 2) {
                        location = LatLng(coordinates[0].toDouble(), coordinates[1].toDouble())
                    } else {
                        // If geoPoint does not split into exactly two parts, viewModel.location
                        // is cleared and this returns early.
                        viewModel.location.value = null
                        return
                    }
                } else {
                    // The view model is shared across the activity, so values left over from an
                    // earlier edit are blanked for a new address.
                    viewModel.setName("")
                    viewModel.setStreet("")
                    viewModel.setHouse("")
                    viewModel.setComment("")
                    viewModel.setApartment("")
                }
                // This is null for a new address, which also clears any location left in the
                // shared view model.
                viewModel.location.value = location

            }
        }
    }

    /**
     * Assigned in onBeforeSetup; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: EditAddressViewModel
    /**
     * Guards setupViewModel. It is not saved in a Bundle, so it starts false again only when the
     * fragment instance itself is recreated.
     */
    var viewInitialized = false
    /**
     * Passes the current country to the countries screen only when the place field shows text and
     * an address exists; otherwise the argument is null.
     */
    private fun navigateToCountries() {
        hideKeyboard()
        val address = binding.textInputLayoutPlace.inputText.takeIf {
            it != "" && viewModel.address.value != null
        }?.let {
            viewModel.address.value!!.run {
                CountryModel(
                    countryId,
                    countryName,
                    countryCode
                )
            }
        }

        findNavController().navigate(
            EditAddressFragmentDirections.actionEditAddressFragmentToCountriesFragment(
                country = address
            )
        )
    }
    @OptIn(InternalCoroutinesApi::class)
    override fun onAfterSetup() {
        // A null address is ignored, so the place field keeps its text. A non-null one rewrites
        // the field from country and city and clears the error set by onConfirmClicked.
        observe(viewModel.address) {
            it?.run {
                Log.i("EditAddressFragment","editAddressSharedViewModel.address $it")
                binding.textInputLayoutPlace.error = null
                binding.textInputLayoutPlace.editText?.setText(getString(R.string.pim_edit_address_name,
                    it.countryName,
                    it.cityName))

                hideProgressBar()

            }
        }
        // Each of these observers mirrors one view-model value into its field with setText, so the
        // fields show what the view model holds, including the values set in setupViewModel.
        observe(viewModel.commentLiveData) {
            binding.textInputLayoutComments.editText?.setText(it)
        }
        observe(viewModel.houseLiveData) {
            binding.textInputLayoutBuildingNo.editText?.setText(it)
        }
        observe(viewModel.streetLiveData) {
            binding.textInputLayoutStreet.editText?.setText(it)
        }
        observe(viewModel.apartmentLiveData) {
            binding.textInputLayoutApartments.editText?.setText(it)
        }
        observe(viewModel.nameLiveData) {
            binding.textInputLayoutName.editText?.setText(it)
            // Besides setting the text, this clears the empty-name error that onConfirmClicked
            // sets.
            binding.textInputLayoutName.error = null
        }


        // Rewrites the coordinates text whenever location changes. onConfirmClicked saves that
        // text as geoPoint, so this view is where a map result reaches the saved address; a null
        // location leaves the previous text.
        observe(viewModel.location) {
            it?.run {
                // Numbers with dots whatever the interface language: the point is saved from this text and
                // split back on "," (Russian would give "40,528300, 72,798500").
                binding.textViewCoordinates.text = String.format(Locale.US, getString(R.string.pim_edit_address_coordinates), this.latitude,
                this.longitude)
            }
        }

        // Drives the progress indicator: LOADING shows it, while SUCCESS and ERROR both hide it.
        observe(viewModel.addressResult) {
           when (it.status){
               Status.SUCCESS ->{
                   Log.i("EditAddressFragment", "editAddressSharedViewModel.postAddress")
                   hideProgressBar()
               }
               Status.ERROR ->{
                   hideProgressBar()
               }
               Status.LOADING ->{
                   showProgressAndInvalidate()
               }
           }
        }

        // Tied to the view lifecycle: collection pauses below STARTED and is cancelled when the
        // view is destroyed, and each new view starts a new collector.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.events.collect(AddressPostedCollector(this@EditAddressFragment))
        }
        // Receives the country and city pair that a picker screen stores under CITY_PICKED.
        // getLiveData keeps its last value, so removing the key after use stops the same pair from
        // being delivered again when this observer re-attaches on a later view.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Pair<CountryModel, City>>(
                "CITY_PICKED"
            )?.observe(viewLifecycleOwner) { result ->
                Log.i("BaseFragment", "currentBackStackEntry: got result CITY_PICKED $result")
                val (country, city) = result
                // With no address yet, a new DeliveryAddress is built from the picked place alone.
                // Otherwise copy keeps the name, street and other fields and replaces only city
                // and country. Either way, the address observer then refreshes the place field.
                viewModel.address.value =
                    if (viewModel.address.value == null) {
                        DeliveryAddress(
                            cityId = city.cityId,
                            cityName = city.cityName,
                            countryId = country.countryId,
                            countryName = country.countryName,
                            countryCode = country.countryCode
                        )
                    } else {
                        viewModel.address.value!!.copy(
                            cityId = city.cityId,
                            cityName = city.cityName,
                            countryId = country.countryId,
                            countryName = country.countryName,
                            countryCode = country.countryCode
                        )
                    }

                // Consume the next action from backStack
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<Pair<CountryModel, City>>(
                    "CITY_PICKED"            )
            }

        // MAP_LOCATION_SET
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<LatLng>(
                "MAP_LOCATION_SET"
            )?.observe(viewLifecycleOwner) { result ->
                Log.i("BaseFragment", "currentBackStackEntry: got result MAP_LOCATION_SET $result")
                // Triggers the location observer, which rewrites the coordinates text. The key is
                // then removed for the same re-delivery reason as CITY_PICKED.
                viewModel.location.value = result


                // Consume the next action from backStack
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<LatLng>(
                    "MAP_LOCATION_SET"
                )
            }
    }

    /**
     * Scoped to the activity, not the fragment, so the same instance survives trips to the picker
     * and map screens and keeps its state between visits to this screen. That is why
     * setupViewModel resets every field explicitly.
     */
    override fun onBeforeSetup() {
        viewModel = ViewModelProviders.of(
            requireActivity(),
            BaseViewModelFactory()
        ).get(EditAddressViewModel::class.java)
    }

    /**
     * Builds the binding by hand. Every looked-up view must exist in the layout, or a
     * NullPointerException naming the missing ID is thrown, and the root must be a LinearLayout or
     * the cast fails.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_edit_address, container, false)

        val constraintLayoutMap = root.findViewById<ConstraintLayout>(R.id.constraintLayout_map) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(R.id.constraintLayout_map)}")
        val imageView = root!!.findViewById<ImageView>(R.id.imageView) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(R.id.imageView)}")
        val locationPicker =  root.findViewById<View>(R.id.locationPicker) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(R.id.locationPicker)}")

        val textInputLayoutApartments =
            root.findViewById<TextInputLayout>(R.id.textInputLayout_apartments) ?: throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(R.id.textInputLayout_apartments)}")
        val textInputLayoutBuildingNo =
            root.findViewById<TextInputLayout>(R.id.textInputLayout_building_no) ?: throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(R.id.textInputLayout_building_no)}")
        val textInputLayoutComments =
            root.findViewById<TextInputLayout>(R.id.textInputLayout_comments) ?: throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(R.id.textInputLayout_comments)}")
        val textInputLayoutName =
            root.findViewById<TextInputLayout>(R.id.textInputLayout_name) ?: throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(R.id.textInputLayout_name)}")
        val textInputLayoutPlace =
            root.findViewById<TextInputLayout>(R.id.textInputLayout_place) ?: throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(R.id.textInputLayout_place)}")
        val textInputLayoutStreet =
            root.findViewById<TextInputLayout>(R.id.textInputLayout_street) ?: throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(R.id.textInputLayout_street)}")

        val textView6 =
            root.findViewById<TextView>(R.id.textView6) ?: throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(R.id.textView6)}")
        val textView7 =
            root.findViewById<TextView>(R.id.textView7) ?: throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(R.id.textView7)}")
        val textViewCoordinates =
            root.findViewById<TextView>(R.id.textView_coordinates) ?: throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(R.id.textView_coordinates)}")


        _binding= EditAddressBinding(
            root as LinearLayout, constraintLayoutMap, locationPicker, textInputLayoutApartments, textInputLayoutBuildingNo,
                textInputLayoutComments, textInputLayoutName, textInputLayoutPlace, textInputLayoutStreet, textViewCoordinates
        )
        return binding.root
    }

    /**
     * Drops the view references so the fragment does not hold them while it sits on the back
     * stack; binding cannot be used after this.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The map area opens the map screen, whose result comes back as MAP_LOCATION_SET. Both the
     * place field and locationPicker open the countries flow, whose result comes back as
     * CITY_PICKED.
     */
    override fun onSetupView(view: View) {

        with(binding) {
            constraintLayoutMap.setDebouncedClickListener {
                this@EditAddressFragment.hideKeyboard()
                findNavController().navigate(
                    EditAddressFragmentDirections.actionEditAddressFragmentToMapFragment()
                )
            }
            textInputLayoutPlace.setDebouncedClickListener {
                navigateToCountries()
            }
            locationPicker.setDebouncedClickListener {
                navigateToCountries()
            }
            // Each text field gets its own focus listener, built with the binding and this
            // fragment.
            textInputLayoutName.editText?.onFocusChangeListener = NameFocusListener(binding, this@EditAddressFragment)

            textInputLayoutComments.editText?.onFocusChangeListener = CommentsFocusListener(binding, this@EditAddressFragment)
            textInputLayoutApartments.editText?.onFocusChangeListener = ApartmentFocusListener(binding, this@EditAddressFragment)
            textInputLayoutBuildingNo.editText?.onFocusChangeListener = BuildingNoFocusListener(binding, this@EditAddressFragment)
            textInputLayoutStreet.editText?.onFocusChangeListener = StreetFocusListener(binding, this@EditAddressFragment)
        }
        // Only onConfirmClicked does anything; the back, icon, contact, title, search and
        // right-button callbacks are left empty.
        getToolbar2().setToolbar(
            "EDIT_ADDRESS_TOOLBAR",
            ToolbarState(
                firstIcon = R.drawable.ic_baseline_check_black_24,
                listener = object : CustomToolbar.ToolbarListener{
                    override fun onBackPressed() {

                    }

                    override fun onFirstIconClicked() {
                    }

                    override fun onSecondIconClicked() {
                    }

                    override fun onContactClicked(infoId: String) {
                    }

                    override fun onTitleClicked(info: String) {
                    }

                    override fun onSearchQueryChanged(query: String) {
                    }

                    // Saving needs both a picked place (a non-null address) and a non-empty name;
                    // otherwise field errors are shown and nothing is sent.
                    override fun onConfirmClicked() {
                        with(binding) {
                            Log.i("EditAddressFragment", "done clicked")

                            viewModel.address.value?.run {
                                if (textInputLayoutName.inputText.isNotEmpty()){
                                    // Values come from the field texts, not from the view-model
                                    // LiveData, so text typed but not yet stored is included;
                                    // geoPoint is the displayed coordinates text.
                                    val edit = navArgs.isEdit
                                    val name = textInputLayoutName.inputText
                                    val street =textInputLayoutStreet.inputText
                                    val buildingNo =textInputLayoutBuildingNo.inputText
                                    val apartment =textInputLayoutApartments.inputText
                                    val comment =textInputLayoutComments.inputText
                                    val coordinates =  textViewCoordinates.text.toString()



                                    viewModel.address.value?.run {
                                        // Editing keeps addressId and sends isNew as false;
                                        // creating generates a random UUID and sends isNew as
                                        // true. City and country come from the current address.
                                        viewModel.addressTrigger.value =
                                            DeliveryAddress(
                                            /* addressId = */ if (edit) addressId else UUID.randomUUID().toString(),
                                            /* addressName = */ name,
                                            /* apartment = */ apartment,
                                            /* cityId = */ this.cityId,
                                            /* cityName = */ this.cityName,
                                            /* comment = */ comment,
                                            /* countryId = */ this.countryId,
                                            /* countryName = */ this.countryName,
                                            /* countryCode = */ this.countryCode,
                                            /* geoPoint = */ coordinates,
                                            /* house = */ buildingNo,
                                            /* isNew = */ !edit,
                                            0,
                                            /* street = */ street
                                        )
                                    }

                                }
                                else {
                                    // An address exists on this path, so only the name can be
                                    // missing; the name observer clears this error when
                                    // nameLiveData next emits.
                                    if (textInputLayoutName.inputText.isEmpty()) textInputLayoutName.error = getString(R.string.pim_fill_in_textview)
                                    if (viewModel.address.value == null) {
                                        textInputLayoutPlace.error = getString(R.string.pim_fill_in_textview)
                                    }
                                }
                            } ?: run {
                                // Reached when no place has been picked. The place error is
                                // cleared later by the address observer once a place is chosen.
                                if (textInputLayoutName.inputText.isEmpty()) textInputLayoutName.error = getString(R.string.pim_fill_in_textview)
                                if (viewModel.address.value == null) {
                                    textInputLayoutPlace.error = getString(R.string.pim_fill_in_textview)
                                }
                            }
                        }
                    }

                    override fun onRightButtonClicked() {

                    }
                },
                title = getString( if (navArgs.isEdit) R.string.pim_edit_address_title_edit else R.string.pim_edit_address_title_create)
            )
        )
        // Marks the fragment as contributing to the options menu.
        setHasOptionsMenu(true)


    }

    companion object {
        /**
         * Static accessor to the fragment's view model for code that only holds the fragment; it
         * is subject to the same initialization order as viewModel itself.
         */
        @JvmStatic
        fun getViewModel(fragment: EditAddressFragment): EditAddressViewModel = fragment.viewModel
    }
}
