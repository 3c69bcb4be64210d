/*
 * Shows stores near the user on a map, with a horizontal list of store cards and an address search
 * box that offers place predictions. Location comes from the last known fix or, on a first load
 * without one, from a single high-accuracy update; either path then asks the controller for stores
 * at those coordinates. Store results rebuild the card list and the marker options kept in
 * storesArray. When the cards stop scrolling, the first fully visible card is tinted and all
 * markers are redrawn with that store highlighted. Typing more than three characters requests
 * predictions, and picking one resolves its place id to coordinates that drive a new store search.
 */
package mx.com.beltario.ui.store;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.store.GeoreferenceEntity;
import mx.com.beltario.data.entities.store.IStoreOnClickListener;
import mx.com.beltario.data.entities.store.LocationByIdResponse;
import mx.com.beltario.data.entities.store.PredictionEntity;
import mx.com.beltario.data.entities.store.PredictionResponse;
import mx.com.beltario.data.entities.store.StoreEntity;
import mx.com.beltario.data.entities.store.StoreResponse;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.UiModeControl;

/**
 * Serves both as the view the controller reports to and as the map-ready callback registered in
 * onViewCreated, so most fields below are only set once onViewCreated has run.
 */
public class StoreFragment extends BaseFragment<StoreController> implements IStoreView, OnMapReadyCallback {
    public static final String TAG = "StoreFragment";

    /**
     * Used when centering on the user, on the first store of a result and on a selected store; the
     * fallback constants below use zoom 8 for a wider view.
     */
    private static final float DEFAULT_ZOOM = 15f;
    private static final double CDMX_LATITUDE = 19.4978;
    private static final double CDMX_LONGITUDE = -99.1269;
    private static final float CDMX_ZOOM = 8f;

    /**
     * These codes only need to differ, so onRequestPermissionsResult can tell the location request
     * from the phone-call request.
     */
    private static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 2001;
    private static final int PERMISSIONS_REQUEST_PHONE_CALL = 2003;

    private MapView mapView;
    private RecyclerView recyclerViewStores;
    private RecyclerView recyclerViewSearch;
    private View viewFinal;
    private GoogleMap map;
    private FusedLocationProviderClient fusedLocationClient;
    private Location userLocation;
    /**
     * Both stay 0.0 until a fix arrives, so a search or prediction request made earlier sends 0,0.
     */
    private double userLatitude;
    private double userLongitude;
    private TextInputEditText textSearch;
    private TextView myLocation;
    private LocationCallback locationCallback;
    /**
     * firstTime limits the search with the typed text to the first non-null last-known fix;
     * firstLoad limits the fallback centering and the update request to the first last-location
     * result.
     */
    private boolean firstTime = true;
    /**
     * Set while getLocationById writes the chosen description into the field, so the text watcher
     * does not start another prediction request.
     */
    private boolean predictionOptionSelected = false;
    private boolean firstLoad = true;
    private HashMap<Integer, Marker> visibleMarkers = new HashMap<>();
    /**
     * Holds the options of the current result's markers, because changePointZoom clears the map
     * and re-adds every marker from this list.
     */
    private ArrayList<MarkerOptions> storesArray;
    private ColorFilter colorFilterBlue;
    private ColorFilter colorFilterGreen;
    /**
     * Icon drawable last tinted blue; the next highlight turns it back to green before tinting the
     * new one.
     */
    private Drawable beforeDrawable;
    /**
     * Last reported keyboard state, so onKeyboardVisibilityChanged fires only on a change rather
     * than on every layout pass.
     */
    boolean isKeyboardShowing = false;

    public static StoreFragment newInstance() {
        StoreFragment fragment = new StoreFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_store, container, false);
    }

    /**
     * The bottom bar is hidden while the keyboard is open and shown again once it closes.
     */
    void onKeyboardVisibilityChanged(boolean opened) {
        if (opened)
            hideBottomNavigationBar();
        else
            showBottomNavigationBar();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewFinal = view;
        mapView = view.findViewById(R.id.map);
        // MapView needs its lifecycle calls forwarded, with onCreate before getMapAsync; map stays
        // null until onMapReady arrives.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
        storesArray = new ArrayList<>();
        // Asks the parent and the next two ancestors not to intercept touches, so map gestures pan
        // the map instead of scrolling a container; at least three ancestor levels must exist.
        viewFinal.getParent().requestDisallowInterceptTouchEvent(true);
        viewFinal.getParent().getParent().requestDisallowInterceptTouchEvent(true);
        viewFinal.getParent().getParent().getParent().requestDisallowInterceptTouchEvent(true);
        viewFinal.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                viewFinal.getWindowVisibleDisplayFrame(r);
                // Example: root height 2000 and visible bottom 1200 give 800, above 300, so the
                // keyboard counts as open; a visible bottom of 1900 gives 100 and counts as
                // closed.
                int screenHeight = viewFinal.getRootView().getHeight();
                int keypadHeight = screenHeight - r.bottom;
                Log.d(TAG, "keypadHeight = " + keypadHeight);
                // A hidden strip larger than 15% of the screen is taken as the soft keyboard
                if (keypadHeight > screenHeight * 0.15) {
                    if (!isKeyboardShowing) {
                        isKeyboardShowing = true;
                        onKeyboardVisibilityChanged(true);
                    }
                } else {
                    if (isKeyboardShowing) {
                        isKeyboardShowing = false;
                        onKeyboardVisibilityChanged(false);
                    }
                }
            }
        });

        myLocation = view.findViewById(R.id.current_location);
        myLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getLocationPermission();
            }
        });
        textSearch = view.findViewById(R.id.text_search);
        textSearch.addTextChangedListener(searchTextWatcher);
        textSearch.setOnFocusChangeListener(focusListener);
        // requireNonNull throws if the fragment is detached; during onViewCreated the activity is
        // present.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(Objects.requireNonNull(getActivity()));
        recyclerViewStores = view.findViewById(R.id.recycler_view_stores);
        recyclerViewSearch = view.findViewById(R.id.recycler_view_prediction);
        // SRC_IN replaces the drawable's color with the tint and keeps its alpha; blue marks the
        // selected card and green the others.
        colorFilterBlue = new PorterDuffColorFilter(Objects.requireNonNull(getContext()).getColor(R.color.primaryBlueToLightBlue), PorterDuff.Mode.SRC_IN);
        colorFilterGreen = new PorterDuffColorFilter(getContext().getColor(R.color.booger), PorterDuff.Mode.SRC_IN);
        // The location flow starts right away; if the map is not ready yet, centering is skipped
        // here and onMapReady centers on the stored location later.
        getLocationPermission();
        textSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key hides the predictions and searches with the typed text and the
                // last coordinates; returning true consumes the action so the keyboard does
                // nothing more with it.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    predictionListDisable();
                    getStoresByLatLng(Objects.requireNonNull(textSearch.getText()).toString(), userLatitude, userLongitude);
                    return true;
                }
                return false;
            }
        });
        getController().registerScreenName(mFirebaseAnalytics, getActivity(), "Sucursales");
    }

    /**
     * Requests high-accuracy updates every 500 ms on the main thread; the callback removes itself
     * after the first non-empty result, so in effect this obtains one fix.
     */
    private void setUpLocationUpdate() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setInterval(500);
        locationRequest.setFastestInterval(500);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult == null) {
                    return;
                }
                if (locationResult.getLocations().size() > 0) {
                    userLocation = locationResult.getLocations().get(0);
                    userLatitude = userLocation.getLatitude();
                    userLongitude = userLocation.getLongitude();
                    // Updates are removed before the map and search work, so later deliveries do
                    // not repeat the search.
                    fusedLocationClient.removeLocationUpdates(locationCallback);
                    centerMapInUserLocation();
                    getStoresByLatLng(Objects.requireNonNull(textSearch.getText()).toString(), userLatitude, userLongitude);
                }
            }
        };
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
    }

    @Override
    protected StoreController initController() {
        return new StoreController(this);
    }

    @Override
    public void initNavigationBar() {
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) navigationBar.getToolbar().getLayoutParams();
        params.setScrollFlags(0);
        navigationBar.resetMenu();
        navigationBar.setTitle(R.string.title_stores);
        navigationBar.showOption(R.id.action_car);
        navigationBar.setBackEnabled(true);
        showBottomNavigationBar();
    }

    @Override
    protected String setFragmentTag() {
        return TAG;
    }

    @Override
    public void onResume() {
        // The map is resumed before the base class; onPause reverses the order.
        mapView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        // Drops any pending one-shot request while paused; locationCallback is null if
        // setUpLocationUpdate never ran, hence the check in stopLocationUpdates.
        stopLocationUpdates();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mapView is null if the view was never created.
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // getInfoStores and changePointZoom use map without a null check, so they expect this to
        // have run first.
        map = googleMap;
        UiModeControl.setMapStyle(map, getContext());
        map.setOnCameraMoveListener(new GoogleMap.OnCameraMoveListener() {
            @Override
            public void onCameraMove() {
                showMap();
            }
        });
        // Centers on a fix that arrived before the map was ready; centerMapInUserLocation returns
        // if none has.
        centerMapInUserLocation();
    }

    private void stopLocationUpdates() {
        if (locationCallback != null)
            fusedLocationClient.removeLocationUpdates(locationCallback);
    }

    /**
     * Used only when the first last-location lookup returns no fix.
     */
    private void centerMapCDMX() {
        LatLng latLng = new LatLng(CDMX_LATITUDE, CDMX_LONGITUDE);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, CDMX_ZOOM);
        map.animateCamera(cameraUpdate);
    }

    @Override
    public void onSucessStores(StoreResponse response) {
        // Responses that arrive after detach are dropped, since getString and the views need an
        // attached fragment.
        if (!isAdded()) {
            return;
        }
        // A null list shows the not-found alert; an empty list goes to getInfoStores, which leaves
        // the camera target at 0,0.
        if (response.getStores() != null){
            getInfoStores(response.getStores());
            hideKeyboard();
        }else{
            onShowErrorMessage(getString(R.string.stores_notFound));
        }
    }

    /**
     * Clearing focus fires focusListener with false, which shows the bottom bar and hides the
     * prediction list.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(getContext()).getSystemService(Activity.INPUT_METHOD_SERVICE);
        Objects.requireNonNull(imm).hideSoftInputFromWindow(textSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        textSearch.clearFocus();
    }

    @Override
    public void onSucessPreditions(PredictionResponse response) {
        if (!isAdded()) {
            return;
        }
        // A null list gets the same not-found alert as a store search.
        if (response.getPredictions() != null){
            getPredictions(response.getPredictions());
        }else{
            onShowErrorMessage(getString(R.string.stores_notFound));
        }
    }

    @Override
    public void onSucessLocationById(LocationByIdResponse locationById) {
        if (!isAdded()) {
            return;
        }
        // Coordinates default to 0,0 when the first result is null, so the search still runs,
        // around that point. An empty results list is handled the same way.
        double lat = 0;
        double lng = 0;
        predictionListDisable();
        if (!locationById.getResults().isEmpty() && locationById.getResults().get(0) != null) {
            lat = locationById.getResults().get(0).getGeometry().getLocation().getLat();
            lng = locationById.getResults().get(0).getGeometry().getLocation().getLng();
        }
        // The empty address makes this a search by coordinates only.
        getStoresByLatLng("", lat, lng);
    }

    @Override
    public void onShowErrorMessage(String messageError) {
        if (!isAdded()) {
            return;
        }
        // messageError must be non-null; an empty one is replaced by the generic server error
        // text.
        if (messageError.isEmpty())
            messageError = getString(R.string.text_error_server);
        AlertFactory.showGenericAlert(getActivity(), false, R.string.text_alert, messageError, null);
    }

    private void getLocationPermission() {
        // The permission flow is skipped while the fragment is not added, which also guards the
        // requireNonNull calls on context and activity below.
        if (!isAdded()){
            return;
        }
        // Permission is requested only when both fine and coarse location are denied; if either is
        // granted, the last known location is read.
        if (ContextCompat.checkSelfPermission(Objects.requireNonNull(getContext()), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(Objects.requireNonNull(getContext()), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The answer arrives in onRequestPermissionsResult under this code, and a grant
            // re-enters this method.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
        } else {
            // Binding the listener to the activity removes it when the activity stops.
            fusedLocationClient.getLastLocation().addOnSuccessListener(Objects.requireNonNull(getActivity()), new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    if (location != null) {
                        userLocation = location;
                        userLatitude = userLocation.getLatitude();
                        userLongitude = userLocation.getLongitude();
                        centerMapInUserLocation();
                        // On the first non-null fix, the search with the typed text runs here and
                        // the coordinate search in the else branch runs as well.
                        if (firstTime) {
                            firstTime = false;
                            getStoresByLatLng(Objects.requireNonNull(textSearch.getText()).toString(), userLatitude, userLongitude);
                        }
                    }
                    // Cases: a first load with no fix centers on the fallback point and starts the
                    // one-shot update; every other call hides the predictions and searches by the
                    // stored coordinates, which stay 0,0 if no fix has ever arrived.
                    if (firstLoad && location == null) {
                        centerMapCDMX();
                        setUpLocationUpdate();
                    } else {
                        predictionListDisable();
                        getStoresByLatLng("", userLatitude, userLongitude);
                    }
                    // Cleared after the first result whatever it was, so later taps on the
                    // location button never start the update request.
                    firstLoad = false;
                }
            });
        }

    }

    private void centerMapInUserLocation() {
        // Both onMapReady and the location paths call this, so whichever of map and location comes
        // second does the centering.
        if (userLocation == null || map == null) {
            return;
        }
        LatLng latLng = new LatLng(userLocation.getLatitude(), userLocation.getLongitude());
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM);
        map.animateCamera(cameraUpdate);
    }

    /**
     * Thin wrapper over the controller; an empty address means a search by coordinates alone.
     */
    private void getStoresByLatLng(String address, double lat, double lng) {
        getController().getStoresByLatLng(address, lat, lng);
    }

    /**
     * Runs on each text change: the clear icon appears only while there is text, and a request is
     * sent only above three characters, so "Av R" (4) sends one and "Av " (3) does not.
     */
    private void getPredictions() {
        String address = "";
        if (textSearch.getText() != null) {
            address = textSearch.getText().toString();
        }
        if (!address.isEmpty()) {
            textSearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icono_lupa, 0, R.drawable.icono_tache, 0);
        } else {
            textSearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icono_lupa, 0, 0, 0);
        }
        if (address.length() > 3) {
            getController().getPredictions(getString(R.string.map_api_key), address, userLatitude, userLongitude);
        }
        // The list is shown even when no request was sent, so it keeps the last adapter's
        // predictions.
        predictionListEnable();
    }

    /**
     * Each call builds a fresh layout manager and adapter for the cards, then adds one marker per
     * store; the first store gets the blue icon and becomes the camera target.
     */
    private void getInfoStores(ArrayList<StoreEntity> storesList) {

        RecyclerView.LayoutManager storesLayoutManager =
                new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerViewStores.setLayoutManager(storesLayoutManager);
        StoreAdapter storeAdapter = new StoreAdapter(getContext(), storesList, onClickListener);
        recyclerViewStores.setAdapter(storeAdapter);
        recyclerViewStores.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                synchronized (this) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Only a scroll that comes to rest updates the highlighted card and
                        // markers, not every frame of the scroll.
                        validateActiveStore();
                    }
                }
            }
        });
        // Remains 0,0 when the list is empty, so the camera moves there at DEFAULT_ZOOM.
        LatLng latLng = new LatLng(0.0, 0.0);
        if (storesList.size() > 0) {
            // Replaced only for a non-empty result, so an empty one keeps the previous options for
            // changePointZoom.
            storesArray = new ArrayList<>();
        }
        for (int i = 0; i < storesList.size(); i++) {
            StoreEntity store = storesList.get(i);
            LatLng storeLatLng = new LatLng(store.getGeoPoint().getLatitude(), store.getGeoPoint().getLongitude());
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(storeLatLng);
            if (i == 0) {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icono_marcador_azul));
                latLng = storeLatLng;
            } else {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icono_marcador_verde));
            }
            map.addMarker(markerOptions);
            storesArray.add(markerOptions);
        }
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM);
        map.animateCamera(cameraUpdate);
    }

    /**
     * Builds a navigation intent for the maps app as the chooser's main target and passes a second
     * app's intent as an initial entry, so both are offered; the coordinates come in as floats
     * from onDrive.
     */
    private void onNavigate(float lat, float lng) {
        String wazeURI = "waze://?ll=" + lat + ", " + lng + "&navigate=yes";
        Intent wazeInte = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(wazeURI));
        wazeInte.setPackage("com.waze");
        String googleMapsURI = "google.navigation:q=" + lat + "," + lng;
        Intent googleMaps = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(googleMapsURI));
        googleMaps.setPackage("com.google.android.apps.maps");
        Intent chooser = Intent.createChooser(googleMaps, Objects.requireNonNull(getContext()).getString(R.string.app_navigation_store));
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[] { wazeInte });
        getContext().startActivity(chooser);
    }

    /**
     * A new adapter is made for each response, and the list is made visible once it is filled.
     */
    private void getPredictions(List<PredictionEntity> predictions) {
        RecyclerView.LayoutManager layoutManager =
                new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerViewSearch.setLayoutManager(layoutManager);
        PredictionAdapter predictionAdapter = new PredictionAdapter(getContext(), predictions, onClickListener);
        recyclerViewSearch.setAdapter(predictionAdapter);
        predictionListEnable();
    }

    /**
     * TextView.setText calls the watcher synchronously, so setting the flag just around setText
     * suppresses the prediction request, and resetting it afterwards lets later typing work again.
     */
    private void getLocationById(PredictionEntity prediction) {
        predictionOptionSelected = true;
        textSearch.setText(prediction.getDescription());
        textSearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icono_lupa, 0, R.drawable.icono_tache, 0);
        predictionListDisable();
        // The place id is resolved by the controller, and onSucessLocationById then searches
        // stores at the returned coordinates.
        getController().getLocationById(getString(R.string.map_api_key), prediction.getPlace_id());
        predictionOptionSelected = false;
    }

    /**
     * Only onTextChanged acts; the other two callbacks are required by the interface.
     */
    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!predictionOptionSelected) {
                getPredictions();
            }
        }
    };

    private View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean b) {
            // Focus gained hides the bottom bar and shows predictions; focus lost does the
            // reverse.
            if (b) {
                hideBottomNavigationBar();
                predictionListEnable();

            } else {
                showBottomNavigationBar();
                predictionListDisable();
            }
        }
    };

    /**
     * Passed to both the store and prediction adapters; onViewAttachedToWindow tints position 0 so
     * the first card matches the blue first marker.
     */
    private IStoreOnClickListener onClickListener = new IStoreOnClickListener() {
        @Override
        public void onDrive(StoreEntity store) {
            onNavigate((float) store.getGeoPoint().getLatitude(), (float) store.getGeoPoint().getLongitude());
        }

        @Override
        public void onCall() {
            validatePermissionsToCall();
        }

        @Override
        public void getLocationSelected(PredictionEntity prediction) {
            predictionListDisable();
            getLocationById(prediction);
        }

        @Override
        public void onViewAttachedToWindow() {
            changeColorIconStore(0);
        }
    };

    /**
     * ACTION_DIAL is sent straight away when CALL_PHONE is granted, otherwise once the permission
     * answer arrives.
     */
    private void validatePermissionsToCall() {
        if (ContextCompat.checkSelfPermission(Objects.requireNonNull(getContext()), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, PERMISSIONS_REQUEST_PHONE_CALL);
        } else {
            onDial();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // For the phone-call code the dialer opens whatever grantResults hold; for location, only
        // a grant at index 0, the fine-location entry, restarts the flow.
        if (requestCode == PERMISSIONS_REQUEST_PHONE_CALL) {
            onDial();
        } else if (requestCode == PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLocationPermission();
            }
        }
    }

    private void onDial() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL opens the dialer with the store number from resources filled in and does not
        // place the call.
        intent.setData(Uri.parse("tel:" + getString(R.string.call_stores)));
        Objects.requireNonNull(getContext()).startActivity(intent);
    }

    /**
     * The location button is hidden and shown together with the prediction list.
     */
    private void predictionListDisable() {
        myLocation.setVisibility(View.GONE);
        recyclerViewSearch.setVisibility(View.GONE);
    }

    private void predictionListEnable() {
        myLocation.setVisibility(View.VISIBLE);
        recyclerViewSearch.setVisibility(View.VISIBLE);
    }

    private void validateActiveStore() {
        // Returns -1 when no card is fully visible, such as two half-visible cards, and then
        // nothing changes.
        int position = ((LinearLayoutManager) Objects.requireNonNull(recyclerViewStores.getLayoutManager())).findFirstCompletelyVisibleItemPosition();
        if (position >= 0) {
            changeColorIconStore(position);
            // The adapter list is cast to StoreEntity, so it must hold only stores at this
            // position.
            GeoreferenceEntity storeSelected = ((StoreEntity) ((StoreAdapter) Objects.requireNonNull(recyclerViewStores.getAdapter())).getEntityList().get(position)).getGeoPoint();
            if (storeSelected != null) {
                changePointZoom(storeSelected.getLatitude(), storeSelected.getLongitude());
            }
        }
    }


    /**
     * Turns the previous highlight green, then tints the left compound drawable (index 0) of the
     * card's name blue.
     */
    private void changeColorIconStore(int position) {
        if (beforeDrawable != null) {
            beforeDrawable.setColorFilter(colorFilterGreen);
        }
        // Null when the position is not laid out; then nothing is tinted and beforeDrawable keeps
        // the previous drawable.
        View view = Objects.requireNonNull(recyclerViewStores.getLayoutManager()).findViewByPosition(position);
        if (view != null) {
            TextView textView = view.findViewById(R.id.textview_name);
            if (textView != null) {
                Drawable currentDrawable = textView.getCompoundDrawables()[0];
                if (currentDrawable != null) {
                    currentDrawable.setColorFilter(colorFilterBlue);
                }
                // Stored even when null, so the next call has nothing to reset.
                beforeDrawable = currentDrawable;
            }
        }
    }

    /**
     * Clears the map and re-adds every stored marker; exact double comparison works because the
     * position and the selected coordinates come from the same GeoPoint values.
     */
    private void changePointZoom(double lat, double lng) {
        LatLng latLng = new LatLng(lat, lng);
        map.clear();

        for (MarkerOptions markerOption : storesArray) {
            if (markerOption.getPosition().latitude == lat && markerOption.getPosition().longitude == lng) {
                // Example: selecting the store at the second card's coordinates turns that marker
                // blue and every other marker green, then the camera centers on it.
                markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.icono_marcador_azul));
            } else {
                markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.icono_marcador_verde));
            }
            map.addMarker(markerOption);
        }
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM);
        map.animateCamera(cameraUpdate);
    }

    private void showMap() {

    }

}
