/*
 * Shows a map with a marker pinned at the screen centre, so the user picks a place by dragging the
 * map under it. When a camera move finishes, the centre point is reverse geocoded, and the result
 * fills the address and city labels and the marker title. Typed text asks for input tips within
 * the shown city; picking a tip, or a city returned from another screen, is forward geocoded and
 * the camera animates there, which starts a new reverse geocode. Location fixes are saved to
 * preferences and recentre the camera only on the first fix or after a locate tap. Share returns
 * the shown address and the last centre coordinates as the activity result.
 */
package com.velrovo.resident.fragment.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.velrovo.resident.R;
import com.velrovo.resident.base.BaseMVPActivity;
import com.velrovo.resident.fragment.home.adapter.InfoWinAdapter;
import com.velrovo.resident.fragment.home.adapter.NumberAdapter;
import com.velrovo.resident.utils.AMapUtil;
import com.velrovo.resident.utils.Constants;
import com.velrovo.resident.utils.LogUtil;
import com.velrovo.resident.utils.SPUtil;
import com.velrovo.resident.utils.SoftKeyWindowUtils;
import com.velrovo.resident.utils.ToastUtil;
import com.velrovo.resident.utils.Utils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图详情界面
 */
public class AmapActivity extends BaseMVPActivity implements View.OnClickListener, AMap.OnMyLocationChangeListener, AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener, AMap.OnMapTouchListener {
    private MapView mMapView;
    private RelativeLayout rl_search;
    private AutoCompleteTextView et_search;//搜索
    private ImageView iv_searching;
    private RelativeLayout rl_bg;//弹出列表rl
    private LinearLayout ll_list;
    private RelativeLayout cl_parent, ll_share;//总布局
    private TextView tv_share;//分享
    private TextView tv_city, iv_locate, tv_location2, tv_adrr;//右上角显示城市,右下角定位,底部定位按钮,地址
    private ListView mListView;
    AMap aMap;
    /**
     * Stays null until onMapLoaded runs, so any code that titles the marker checks for null first.
     */
    Marker screenMarker = null;
    private String keyWord = "";// 要输入的poi搜索关键字
    private int currentPage = 0;// 当前页面，从0开始计数
    private PoiResult poiResult; // poi返回的结果
    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch poiSearch;// POI搜索
    private NumberAdapter numAdapter;//弹出数据源
    private Context mContext;
    private View view_all_translate;//阴影
    private GeocodeSearch geocoderSearch;//逆地理编码需要的数据
    /**
     * Starts at "010" and is replaced by each successful reverse geocode and district search; it
     * is passed as the city to every forward geocode.
     */
    private String citycode = "010", realCityCode, adCode, currCity;
    private List<String> listString = new ArrayList<>();
    Unbinder unbinder;
    /**
     * Last formatted address that resolved; it is kept when a later lookup fails, so the address
     * label goes on showing it.
     */
    private String addressName = null;
    MyLocationStyle myLocationStyle;
    private double latitude; // 纬度
    private double longitude; // 经度
    /**
     * Set by the locate buttons so that the next location fix moves the camera; cleared after that
     * fix or when the user drags the map.
     */
    private boolean isCenterLocStyle = false; // 如果是点击了中心图标后,为ture
    /**
     * Touch-down position, compared with the move position in onTouch to decide when to show the
     * loading title.
     */
    private int mDownX;
    private int mDownY;
    private int mTempX;
    private int mTempY;
    /**
     * Becomes 1 on touch-down and 2 on move, and is reset to 1 on release; onTouch is the only
     * code that reads it.
     */
    private int isShow = 1;// 例如: 1-箭头向ˇ,ll_share-Visible;  2-箭头-向^,ll_share-Visible;
    /**
     * Centre of the last finished camera move; null until the first one, which share checks, and
     * read again when the reverse geocode result arrives.
     */
    private LatLonPoint latLonPoint;
    private TextView iv_extend, iv_collapse;//^,ˇ
    private boolean isFirstLoc = true;

    /**
     * Views must be found before setUpMap runs, because it registers listeners on them;
     * mMapView.onCreate must run before getMap.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mContext = this;

        cl_parent = (RelativeLayout) findViewById(R.id.cl_parent);
        ll_share = (RelativeLayout) findViewById(R.id.ll_share);
        view_all_translate = findViewById(R.id.view_all_translate);
        rl_bg = (RelativeLayout) findViewById(R.id.rl_bg);
        rl_search = (RelativeLayout) findViewById(R.id.rl_search);
        et_search = (AutoCompleteTextView) findViewById(R.id.et_search);
        ll_list = (LinearLayout) findViewById(R.id.ll_list);
        iv_searching = (ImageView) findViewById(R.id.iv_searching);

        tv_city = (TextView) findViewById(R.id.tv_city);
        iv_locate = (TextView) findViewById(R.id.iv_locate);
        tv_location2 = (TextView) findViewById(R.id.tv_location2);
        tv_adrr = (TextView) findViewById(R.id.tv_adrress);
        tv_share = (TextView) findViewById(R.id.tv_share);
        iv_extend = (TextView) findViewById(R.id.iv_extend);//^
        iv_collapse = (TextView) findViewById(R.id.iv_collapse);//ˇ

        mMapView = (MapView) findViewById(R.id.map);
        // The map view gets lifecycle calls from this activity; onResume, onPause,
        // onSaveInstanceState and onDestroy forward them too.
        mMapView.onCreate(savedInstanceState);// 此方法必须重写

        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        setUpMap();
    }

    /**
     * 初始化AMap对象
     */
    private void setUpMap() {
        // Follows the device position without centring the camera on it; centring happens only
        // through the type switches in the locate handlers and onMyLocationChange.
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_FOLLOW_NO_CENTER);
        myLocationStyle.interval(3000);//设置每3秒定位一次
        myLocationStyle.strokeColor(getResources().getColor(R.color.white));
        myLocationStyle.strokeWidth(2.0f);
        myLocationStyle.radiusFillColor(getResources().getColor(R.color.translate50_blue));//自定义精度范围
        myLocationStyle.showMyLocation(true);//设置是否显示定位小蓝点，用于满足只想使用定位，不想使用定位小蓝点的场景，设置false以后图标和蓝点都不会显示。true
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);//设置默认定位按钮是否显示
        aMap.getUiSettings().setZoomControlsEnabled(false); // 缩放按钮
        aMap.getUiSettings().setTiltGesturesEnabled(false); // 倾斜手势
        aMap.getUiSettings().setRotateGesturesEnabled(false); // 旋转手势
        // Enabling the location layer starts the fixes that arrive in onMyLocationChange roughly
        // every 3000 ms.
        aMap.setMyLocationEnabled(true); //显示定位层并且可以触发定位
        aMap.setOnMyLocationChangeListener(this);//地图位置变化事件,获取当前位置
        // The marker is placed after the map has loaded, because addMarkerInScreenCenter reads the
        // camera target and its screen projection.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {//地图加载完成回调,直接添加在一个位置图钉
            public void onMapLoaded() {
                addMarkerInScreenCenter();
            }
        }); //地图加载完回调接口,当地图渲染完成时会回调onMapLoaded() 回调函数
        // onCameraChangeFinish is what turns each finished drag, zoom or animation into a reverse
        // geocode of the centre.
        aMap.setOnCameraChangeListener(this);//可视区域发生变化时的回调函数CameraChangeListener，这里只讨论可视区域变化结束时的回调函数onCameraChangeFinish(CameraPosition cameraPosition)
        aMap.setOnMapTouchListener(this);
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
            }
        });

        //地理编码
        geocoderSearch = new GeocodeSearch(this);
        // One GeocodeSearch serves both directions: getAddress results come to
        // onRegeocodeSearched, getLatlon results to onGeocodeSearched.
        geocoderSearch.setOnGeocodeSearchListener(this);

        //搜索框设置
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text is trimmed, so a box holding only spaces counts as empty: the list is
                // cleared and rebuilt with no rows instead of a tips request being sent.
                String newText = s.toString().trim();
                if (!TextUtils.isEmpty(newText)) {
                    InputtipsQuery inputquery = new InputtipsQuery(newText, tv_city.getText().toString());
                    Inputtips inputTips = new Inputtips(AmapActivity.this, inputquery);
                    inputTips.setInputtipsListener(inputtipsListener);
                    inputTips.requestInputtipsAsyn();
                } else {
                    listString.clear();
                    notifyListData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses the untrimmed length, so the clear icon also shows when the box holds only
                // spaces.
                if (s.length() > 0) {
                    iv_searching.setVisibility(View.VISIBLE);
                } else {
                    iv_searching.setVisibility(View.GONE);
                }
            }
        });
        et_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // On finger release the list is rebuilt from the current tips and the popup
                // opened; returning false leaves the text view to handle the touch itself, such as
                // focus and the cursor.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {//判断手势抬起
                    notifyListData();
                    isShowSearchList(true);
                }
                return false;
            }
        });
        view_all_translate.setOnClickListener(this);
        // 定位
        tv_location2.setOnClickListener(this);
        //清除搜索框内容
        iv_searching.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text goes through onTextChanged, which empties the tip list.
                et_search.setText("");
            }
        });
        tv_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        //定位
        iv_locate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to a mode that centres on the device; the flag makes onMyLocationChange
                // move the camera on the next fix and then switch back.
                AMapUtil.changeLocationType(aMap, myLocationStyle, MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE);
                isCenterLocStyle = true;
            }
        });
        //分享
        tv_share.setOnClickListener(this);
        //展开
        iv_extend.setOnClickListener(this);
        iv_collapse.setOnClickListener(this);

        // The share bar starts visible.
        isShowShare(true);
    }

    /**
     * 在屏幕中心添加一个Marker
     */
    private void addMarkerInScreenCenter() {
        // The info window adapter is set before the marker is added, so the titles set on
        // screenMarker later show through it.
        InfoWinAdapter infoWinAdapter = new InfoWinAdapter(mContext);
        aMap.setInfoWindowAdapter(infoWinAdapter);
        LatLng latLng = aMap.getCameraPosition().target;
        // The camera target is turned into screen pixels so the marker can be pinned at that
        // pixel, the centre of the map view.
        Point screenPosition = aMap.getProjection().toScreenLocation(latLng);
        // Anchor 0.5, 0.5 puts the icon's centre on the point; after setPositionByPixels the
        // marker stays at that pixel while the map moves underneath, so the camera target is
        // always the spot under it.
        screenMarker = aMap.addMarker(new MarkerOptions()
                .position(latLng)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_purple_blue))
                .draggable(true));
        //设置Marker在屏幕上,不跟随地图移动
        screenMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
        // Zooms to level 17 around the current target; the finished move then triggers the first
        // reverse geocode.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
    }


    /*
 * 定义地图位置变换监听
 *
 */
    @Override
    public void onMyLocationChange(Location location) {
        // 定位回调监听
        if (location != null) {
            // Each fix is stored as a "lat,lng" string, for example latitude 30.5 and longitude
            // 120.25 give "30.5,120.25".
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            Bundle bundle = location.getExtras();
            SPUtil.put(this, Constants.LATLNG, latitude + "," + longitude);
            LogUtil.d("latitude:" + latitude + "\nlongitude:" + longitude);
            LatLng latLng = new LatLng(latitude, longitude);
            // The camera moves only on the first fix or after a locate tap; both flags are then
            // cleared, so later fixes do not pull the map away from a place the user chose.
            if (isFirstLoc || isCenterLocStyle) {
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
                isFirstLoc = false;
                // Back to the non-centring mode so the blue dot keeps updating without moving the
                // camera.
                AMapUtil.changeLocationType(aMap, myLocationStyle, MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
                isCenterLocStyle = false;
            }
        }
    }

    /**
     * 更新位置
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // The reply comes later on the geocoder thread; by then latLonPoint may hold a newer
        // centre if the camera moved again.
        final LatLng target = cameraPosition.target;
        latLonPoint = new LatLonPoint(target.latitude, target.longitude);
        getAddress(latLonPoint);
    }

    /**
     * 响应逆地理编码
     */
    public void getAddress(final LatLonPoint latLonPoint) {
        // 第一个参数表示一个Latlng(经纬度)，第二个参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        // The result is delivered to onRegeocodeSearched.
        geocoderSearch.getFromLocationAsyn(query);
    }

    /**
     * 定义逆地理编码回调
     *
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // Address, city and codes are updated only when the call succeeds and a formatted address
        // is present; otherwise a toast is shown and the earlier values stay.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                    && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                // The camera is then animated to the point read from latLonPoint, and the city,
                // city code and area code are taken from the same result.
                addressName = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                //创建一个CameraUpdate,移动地图,参数为目标经纬度坐标
                aMap.animateCamera(CameraUpdateFactory.newLatLng(AMapUtil.convertToLatLng(latLonPoint)));
                //获得城市名、城市编码和区域编码
                currCity = regeocodeResult.getRegeocodeAddress().getCity();
                // Later forward geocodes are limited to this city code; input tips are limited by
                // the city label instead.
                citycode = regeocodeResult.getRegeocodeAddress().getCityCode();
                adCode = regeocodeResult.getRegeocodeAddress().getAdCode();
                // Before the map has loaded there is no marker yet to title.
                if (screenMarker != null) {
                    // An empty formatted address gives a fixed "address does not exist" title,
                    // while the address label below falls back to its prompt only if no address
                    // has ever resolved.
                    if (!TextUtils.isEmpty(addressName)) {
                        screenMarker.setTitle(addressName.trim().toString());
                    } else {
                        screenMarker.setTitle("您选择的地址不存在！");
                    }
                    screenMarker.showInfoWindow();
                }
            } else {
                ToastUtil.show(this, "无结果");
            }
        } else {
            // The numeric error code itself is handed to ToastUtil.
            ToastUtil.show(this, rCode);
        }
        // Runs on every outcome, so after a failed lookup the label keeps the last address that
        // resolved.
        if (!TextUtils.isEmpty(addressName)) {
            tv_adrr.setText("" + addressName);
        } else {
            tv_adrr.setText("请选择正确的地址");
        }
        // The city label changes only when a city is known; that label is also the city passed to
        // input tip queries.
        if (!TextUtils.isEmpty(currCity)) {
            tv_city.setText("" + currCity);
        }
    }

    /**
     * 响应地理编码
     */
    public void getLatlon(final String name, String code) {
        // The name is geocoded within the given city (a city code here), and the reply goes to
        // onGeocodeSearched.
        GeocodeQuery query = new GeocodeQuery(name, code);// 第一个参数表示地址，第二个参数表示查询城市，中文或者中文全拼，citycode、adcode，
        geocoderSearch.getFromLocationNameAsyn(query);// 设置异步地理编码请求
    }

    /**
     * 地理编码查询回调
     */
    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        // Only the first match is used; when the animation ends, onCameraChangeFinish reverse
        // geocodes the new centre and the address label follows.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getGeocodeAddressList() != null && result.getGeocodeAddressList().size() > 0) {
                GeocodeAddress address = result.getGeocodeAddressList().get(0);
                // Zoom 17 matches the zoom used by the first load and by location recentring.
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(AMapUtil.convertToLatLng(address.getLatLonPoint()), 17));
                String addressName = "经纬度值:" + address.getLatLonPoint() + "\n位置描述:"
                        + address.getFormatAddress();
            } else {
                ToastUtil.show(mContext, R.string.no_result);
            }
        } else {
            ToastUtil.show(mContext, rCode);
        }
    }

    /**
     * Besides the map view, analytics page timing is started here and ended in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        MobclickAgent.onPageStart("LiuchengActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
        MobclickAgent.onPageEnd("LiuchengActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the map view release its resources after the activity's own teardown.
        mMapView.onDestroy();
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * 搜索提示框
     */
    public Inputtips.InputtipsListener inputtipsListener = new Inputtips.InputtipsListener() {
        // On success the shared listString is replaced by the tip names, in the order received,
        // and the popup list rebuilt; on failure the list is left as it was.
        @Override
        public void onGetInputtips(List<Tip> tipList, int rCode) {
            if (rCode == AMapException.CODE_AMAP_SUCCESS) {// 正确返回
                listString.clear();
                for (int i = 0; i < tipList.size(); i++) {
                    listString.add(tipList.get(i).getName());
                }
                notifyListData();
            } else {
                ToastUtil.show(mContext, rCode);
            }
        }
    };

    /**
     * Geocodes the picked tip within the current city code and hides the keyboard.
     */
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            getLatlon(listString.get(position).toString(), citycode);
            SoftKeyWindowUtils.HideSoftKeyWindow(mContext, et_search);
        }
    };

    /**
     * 更新列表
     */
    private void notifyListData() {
        // A new adapter over the shared listString is set on each call, so the rows always match
        // the latest tips.
        mListView = (ListView) rl_bg.findViewById(R.id.lv_address);
        numAdapter = new NumberAdapter(mContext, listString);
        mListView.setAdapter(numAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The size check stops a click on an empty list from geocoding. The keyboard is
                // hidden, the text cleared and the popup closed either way.
                if (listString.size() > 0)
                    getLatlon(listString.get(position).toString(), citycode);
                SoftKeyWindowUtils.HideSoftKeyWindow(mContext, et_search);
                // Clearing the text runs onTextChanged, which empties listString and calls this
                // method again.
                et_search.setText("");
                isShowSearchList(false);
            }
        });

        // 动态设置listview的高度
        int listviewHieht = Utils.getListViewHeightBasedOnChildren(mListView);
        // The list is capped at four rows. With six rows of 100 px and 2 px dividers, totalHeight
        // is 400 + 2 × 3 = 406, used when the full height is at least that; with four rows or
        // fewer the loop is skipped, totalHeight stays 0 and the full height is used.
        ViewGroup.LayoutParams lp = mListView.getLayoutParams();
        //多于4条item时,最多显示4条item的高度
        int totalHeight = 0;
        if (mListView.getCount() > 4) {
            for (int i = 0; i < 4; i++) {
                View listItem = numAdapter.getView(i, null, mListView);
                // measure(0, 0) passes UNSPECIFIED specs, so each row reports its natural height.
                listItem.measure(0, 0);
                totalHeight += listItem.getMeasuredHeight();
            }
            totalHeight = totalHeight + (mListView.getDividerHeight() * (4 - 1));
        }
        if (totalHeight > 0 && listviewHieht >= totalHeight) {
            lp.height = totalHeight;
        } else {
            lp.height = listviewHieht;
        }
        mListView.setLayoutParams(lp);
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
        // Touch events from the map: down hides the share bar, release shows it again, and move
        // marks a drag.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isShowShare(false);
                mDownX = (int) motionEvent.getX();
                mDownY = (int) motionEvent.getY();
                isShow = 1;
                break;
            case MotionEvent.ACTION_MOVE:
                mTempX = (int) motionEvent.getX();
                mTempY = (int) motionEvent.getY();
                isShow = 2;
                // A finger drag leaves the centring mode, so a pending location fix does not snap
                // the camera back.
                if (isCenterLocStyle) {
                    AMapUtil.changeLocationType(aMap, myLocationStyle, MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
                    isCenterLocStyle = false;
                }
                // Only a drag toward smaller x or smaller y, by at least one pixel, shows the
                // loading title, once the map has loaded and put up the marker. A drag purely
                // right or down leaves the previous title in place until the next reverse geocode.
                if (screenMarker != null && ((mDownX - mTempX >= 1) || (mDownY - mTempY >= 1))) {
                    screenMarker.setTitle("加载中。。。");
                    screenMarker.showInfoWindow();
                }
                break;

            case MotionEvent.ACTION_UP:
                isShowShare(true);
                // Clears any min and max zoom limits when the finger is lifted.
                aMap.resetMinMaxZoomPreference();
                // isShow only records whether the last gesture moved.
                if (isShow == 2) {// 上次的是移动指令
                    isShow = 1;// 恢复
                }
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == RESULT_OK && data != null) {
            String cname = data.getStringExtra("cname");//获取返回的数据,选择城市
            if (!TextUtils.isEmpty(cname)) {
                tv_city.setText(cname);//显示城市
                // The label shows the chosen name at once; the camera moves only after the
                // district search and geocode succeed.
                querySubDistrict(cname);
                SoftKeyWindowUtils.HideSoftKeyWindow(mContext, et_search);
                et_search.setText("");
                isShowSearchList(false);
            }
        }
    }

    /**
     * 对选择的城市进行行政区划搜索,再按城市名进行地理编码
     */
    private void querySubDistrict(String cname) {
        // A district search by name leads to a forward geocode: the first district's city code is
        // stored in citycode and its name is geocoded within it.
        DistrictSearch search = new DistrictSearch(mContext);
        search.setOnDistrictSearchListener(new DistrictSearch.OnDistrictSearchListener() {
            @Override
            public void onDistrictSearched(DistrictResult result) {
                if (result != null) {
                    DistrictItem district = null;
                    // The exception object is read even on success, since it holds the error code;
                    // an empty district list ends in a no-result toast.
                    if (result.getAMapException().getErrorCode() == AMapException.CODE_AMAP_SUCCESS) {
                        if (result.getDistrict().isEmpty()) {
                            ToastUtil.show(mContext, R.string.no_result);
                            return;
                        }
                        district = result.getDistrict().get(0);
                        String cname = district.getName();
                        citycode = district.getCitycode();
                        getLatlon(cname, citycode);
                    } else {
                        ToastUtil.show(mContext, result.getAMapException().getErrorCode());
                    }
                }
            }
        });
        // The query holds only the keyword; the async search calls the listener above.
        DistrictSearchQuery query = new DistrictSearchQuery();
        query.setKeywords(cname);
        search.setQuery(query);
        search.searchDistrictAsyn();
    }

    /**
     * 对view的控制
     */
    @Override
    public void onClick(View v) {
        // Both the share-bar toggles and the locate button share this handler with the overlay and
        // the share button.
        switch (v.getId()) {
            case R.id.iv_extend: {
                isShowShare(true);
            }
            break;
            case R.id.iv_collapse: {
                isShowShare(false);
            }
            break;
            // A tap on the dim overlay closes the popup and the keyboard.
            case R.id.view_all_translate:
                isShowSearchList(false);
                SoftKeyWindowUtils.hidSoftKeyWindow(et_search);
                break;
            //定位
            case R.id.tv_location2:
                // Same as the top locate button, and it also closes the popup list.
                AMapUtil.changeLocationType(aMap, myLocationStyle, MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE);
                isCenterLocStyle = true;
                isShowSearchList(false);
                break;
            //分享
            case R.id.tv_share:
                share();
                break;
            default:
                break;
        }
    }

    /**
     * 对弹出列表的控制
     */
    private void isShowSearchList(boolean isShow) {
        // Overlay and list open and close together; the closed overlay is INVISIBLE and the list
        // GONE.
        if (isShow) {
            view_all_translate.setVisibility(View.VISIBLE);
            ll_list.setVisibility(View.VISIBLE);
        } else {
            view_all_translate.setVisibility(View.INVISIBLE);
            ll_list.setVisibility(View.GONE);
        }
    }

    /**
     * 控制分享栏的显示
     */
    private void isShowShare(boolean visible) {
        // 如果可显
        if (visible) {
            // Both branches leave the expand arrow INVISIBLE; only ll_share changes.
            ll_share.setVisibility(View.VISIBLE);
            iv_extend.setVisibility(View.INVISIBLE);
        } else {//分享item隐藏
            ll_share.setVisibility(View.INVISIBLE);//隐藏
            iv_extend.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 分享
     */
    private void share() {
        // Returns the shown address with the coordinates of the last camera centre to the caller,
        // and closes this screen. Before any camera move has finished there is no place to return.
        if (latLonPoint == null) {
            ToastUtil.show(this, "请选择正确的地址");
            return;
        }
        // The address is the label text, which may be the prompt shown when nothing has resolved;
        // the coordinates are those of the last finished camera move.
        String address = tv_adrr.getText().toString().trim();
        Intent intent = new Intent();
        // Extras "address", "lat" and "lng" are read by the caller; lat and lng are doubles.
        intent.putExtra("address",address);
        intent.putExtra("lat",latLonPoint.getLatitude());
        intent.putExtra("lng",latLonPoint.getLongitude());
        // RESULT_OK and finish hand the data to the screen that started this one for a result.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected int getLayoutId() {
        // The layout must hold every id looked up in onCreate, including the map and the popup's
        // lv_address list.
        return R.layout.activity_amap;
    }

    @Override
    protected void initialize() {

    }

    @Override
    protected void initInject() {
    }
}
