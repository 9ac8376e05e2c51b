/*
 * Turns a fish count into feed weights and bag counts for six feed sizes, and wraps that
 * calculator in a slide-in navigation drawer and a web ad strip. onCreate wires every view and
 * listener in initialize, then initializeLogic sets the starting visibility, fetches the ad page
 * and fills the drawer list with one row. Typing in the quantity field and pressing the calculate
 * button run the same arithmetic: kilograms go into the kg cells first, and those rounded texts
 * are read back to derive bag counts and totals. A single shared Intent, navigate, carries the
 * screen changes, so its action, flags, component and extras persist from one launch to the next.
 */
package com.caldelio.catfishfarmmanager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;

public class FeedquantityandratioActivity extends AppCompatActivity {
	
	private LinearLayout linear16;
	private ScrollView vscroll2;
	private ScrollView vscroll1;
	/**
	 * menuopen and menuclose are swapped in and out of view so only one of them shows at a time;
	 * menuclose starts hidden.
	 */
	private ImageView menuopen;
	private ImageView menuclose;
	private LinearLayout linear18;
	private TextView textview10;
	private ListView listview2;
	private LinearLayout linear1;
	private LinearLayout weblinear;
	private LinearLayout linear2;
	private LinearLayout linear3;
	private LinearLayout linear4;
	private LinearLayout linear5;
	private LinearLayout linear6;
	private LinearLayout linear7;
	private LinearLayout linear8;
	private LinearLayout linear9;
	private LinearLayout linear10;
	private LinearLayout linear11;
	private LinearLayout linear12;
	private LinearLayout linear13;
	private LinearLayout linear14;
	/**
	 * Web strip that shows the ad page; it stays hidden inside weblinear until the ad request
	 * succeeds.
	 */
	private WebView adblock;
	/**
	 * Hidden text view holding the ad page address, read by both the WebViewClient and the ad
	 * listener, so the address only needs setting once in initializeLogic.
	 */
	private TextView webtext;
	private TextView textview8;
	private TextView textview9;
	private TextView fishquantityt;
	/**
	 * Fish count entered by the user; its text must parse with Double.parseDouble before any
	 * result is written.
	 */
	private EditText fishquantity;
	private Button calculate;
	private Button clear;
	private Button button5;
	private Button button6;
	private Button button7;
	/**
	 * The mm, kg and bag buttons act as output cells rather than actions: kg cells receive
	 * per-size weights, bag cells those weights divided by bag size, and totalkg and totalbag the
	 * sums.
	 */
	private Button mm15;
	private Button kg15;
	private Button bag15;
	private Button mm2;
	private Button kg2;
	private Button bag2;
	private Button mm3;
	private Button kg3;
	private Button bag3;
	private Button mm4;
	private Button kg4;
	private Button bag4;
	private Button mm6;
	private Button kg6;
	private Button bag6;
	private Button mm9;
	private Button kg9;
	private Button bag9;
	private Button total;
	private Button totalkg;
	private Button totalbag;
	private TextView note;
	
	/**
	 * ad fetches the ad page to decide whether to show the web strip; network is started by the
	 * drawer's online links and only its error callback acts.
	 */
	private RequestNetwork ad;
	private RequestNetwork network;
	private RequestNetwork.RequestListener _ad_request_listener;
	private RequestNetwork.RequestListener _network_request_listener;
	/**
	 * Filled only when the drawer's share entry is tapped, just before the send intent is built.
	 */
	private String shareSubject = "";
	private String shareText = "";
	
	/**
	 * Backing list for the drawer ListView; it holds one empty map, so the adapter produces
	 * exactly one row containing the whole drawer layout.
	 */
	private ArrayList<HashMap<String, Object>> menu2 = new ArrayList<>();
	private ArrayList<String> menustring = new ArrayList<>();
	
	/**
	 * Shared by every in-app navigation and by the external-link opener, so any extra or flag put
	 * on it carries over to later launches.
	 */
	private Intent navigate = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// The order matters: the layout must be set before initialize looks up views, and
		// initialize must run before initializeLogic, which uses those views and the ad listener
		// created there.
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.feedquantityandratio);
		FirebaseApp.initializeApp(this);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear16 = (LinearLayout) findViewById(R.id.linear16);
		vscroll2 = (ScrollView) findViewById(R.id.vscroll2);
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		menuopen = (ImageView) findViewById(R.id.menuopen);
		menuclose = (ImageView) findViewById(R.id.menuclose);
		linear18 = (LinearLayout) findViewById(R.id.linear18);
		textview10 = (TextView) findViewById(R.id.textview10);
		listview2 = (ListView) findViewById(R.id.listview2);
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		weblinear = (LinearLayout) findViewById(R.id.weblinear);
		linear2 = (LinearLayout) findViewById(R.id.linear2);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		linear4 = (LinearLayout) findViewById(R.id.linear4);
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		linear6 = (LinearLayout) findViewById(R.id.linear6);
		linear7 = (LinearLayout) findViewById(R.id.linear7);
		linear8 = (LinearLayout) findViewById(R.id.linear8);
		linear9 = (LinearLayout) findViewById(R.id.linear9);
		linear10 = (LinearLayout) findViewById(R.id.linear10);
		linear11 = (LinearLayout) findViewById(R.id.linear11);
		linear12 = (LinearLayout) findViewById(R.id.linear12);
		linear13 = (LinearLayout) findViewById(R.id.linear13);
		linear14 = (LinearLayout) findViewById(R.id.linear14);
		adblock = (WebView) findViewById(R.id.adblock);
		// JavaScript is enabled so the ad page can run its scripts inside the strip.
		adblock.getSettings().setJavaScriptEnabled(true);
		adblock.getSettings().setSupportZoom(true);
		webtext = (TextView) findViewById(R.id.webtext);
		textview8 = (TextView) findViewById(R.id.textview8);
		textview9 = (TextView) findViewById(R.id.textview9);
		fishquantityt = (TextView) findViewById(R.id.fishquantityt);
		fishquantity = (EditText) findViewById(R.id.fishquantity);
		calculate = (Button) findViewById(R.id.calculate);
		clear = (Button) findViewById(R.id.clear);
		button5 = (Button) findViewById(R.id.button5);
		button6 = (Button) findViewById(R.id.button6);
		button7 = (Button) findViewById(R.id.button7);
		mm15 = (Button) findViewById(R.id.mm15);
		kg15 = (Button) findViewById(R.id.kg15);
		bag15 = (Button) findViewById(R.id.bag15);
		mm2 = (Button) findViewById(R.id.mm2);
		kg2 = (Button) findViewById(R.id.kg2);
		bag2 = (Button) findViewById(R.id.bag2);
		mm3 = (Button) findViewById(R.id.mm3);
		kg3 = (Button) findViewById(R.id.kg3);
		bag3 = (Button) findViewById(R.id.bag3);
		mm4 = (Button) findViewById(R.id.mm4);
		kg4 = (Button) findViewById(R.id.kg4);
		bag4 = (Button) findViewById(R.id.bag4);
		mm6 = (Button) findViewById(R.id.mm6);
		kg6 = (Button) findViewById(R.id.kg6);
		bag6 = (Button) findViewById(R.id.bag6);
		mm9 = (Button) findViewById(R.id.mm9);
		kg9 = (Button) findViewById(R.id.kg9);
		bag9 = (Button) findViewById(R.id.bag9);
		total = (Button) findViewById(R.id.total);
		totalkg = (Button) findViewById(R.id.totalkg);
		totalbag = (Button) findViewById(R.id.totalbag);
		note = (TextView) findViewById(R.id.note);
		ad = new RequestNetwork(this);
		network = new RequestNetwork(this);
		
		// Opening the menu shows the drawer scroll view and hides the calculator scroll view; the
		// close handler restores both.
		menuopen.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				menuopen.setVisibility(View.GONE);
				menuclose.setVisibility(View.VISIBLE);
				vscroll2.setVisibility(View.VISIBLE);
				vscroll1.setVisibility(View.GONE);
			}
		});
		
		menuclose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				vscroll2.setVisibility(View.GONE);
				menuclose.setVisibility(View.GONE);
				menuopen.setVisibility(View.VISIBLE);
				vscroll1.setVisibility(View.VISIBLE);
			}
		});
		
		adblock.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView _param1, final String _param2, Bitmap _param3) {
				// Any page load whose address differs from the stored ad address is treated as a
				// tapped link.
				final String _url = _param2;
				// Links leaving the ad page open externally and the ad page is reloaded
				if (!_url.equals(webtext.getText().toString())) {
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setData(Uri.parse(_url));
					// Clearing the component stops a class set earlier by a drawer handler from
					// routing this view intent to an in-app activity instead of an external
					// viewer.
					navigate.setComponent(null);
					startActivity(navigate);
					// Reloading the ad address right after handing the link off keeps the strip on
					// the ad page.
					adblock.loadUrl(webtext.getText().toString());
				}
				super.onPageStarted(_param1, _param2, _param3);
			}
			
			@Override
			public void onPageFinished(WebView _param1, final String _param2) {
				super.onPageFinished(_param1, _param2);
			}
		});
		
		// Recalculates on every edit, so results follow the field as the user types; calculate
		// repeats the same formulas and both copies must change together.
		fishquantity.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				final String _charSeq = _param1.toString();
				// Also reached when the clear button empties the field, so clearing shows the
				// prompt toast once.
				if (fishquantity.getText().toString().length() <= 0) {
					SketchwareUtil.showMessage(getApplicationContext(), "PLEASE SUPPLY FISH QUANTITY!!!");
				}
				else {
					// Each weight is fish count times a fixed per-size factor, rounded to one
					// decimal with US symbols so the dot separator always parses back with
					// Double.parseDouble. For 1000 fish the cells become 5.0, 30.0, 75.0, 225.0,
					// 300.0 and 270.0 kg.
					kg15.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(fishquantity.getText().toString()) * 0.005))));
					kg2.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(fishquantity.getText().toString()) * 0.03))));
					kg3.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(fishquantity.getText().toString()) * 0.075))));
					kg4.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(fishquantity.getText().toString()) * 0.225))));
					kg6.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(fishquantity.getText().toString()) * 0.3))));
					kg9.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(fishquantity.getText().toString()) * 0.27))));
					// Sums the six rounded kg texts, not the raw products, so the total matches
					// what is displayed; for 1000 fish 5+30+75+225+300+270 gives 905.0.
					totalkg.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(kg15.getText().toString()) + (Double.parseDouble(kg2.getText().toString()) + (Double.parseDouble(kg3.getText().toString()) + (Double.parseDouble(kg4.getText().toString()) + (Double.parseDouble(kg6.getText().toString()) + (Double.parseDouble(kg9.getText().toString()))))))))));
					// Bag counts divide the displayed kg by bag size, 5 for this first size and 15
					// for the rest. For 100 fish the kg cells hold 0.5, 3.0, 7.5, 22.5, 30.0 and
					// 27.0, giving bags of 0.1, 0.2, 0.5, 1.5, 2.0 and 1.8.
					bag15.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(kg15.getText().toString()) / 5))));
					bag2.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(kg2.getText().toString()) / 15))));
					bag3.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(kg3.getText().toString()) / 15))));
					bag4.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(kg4.getText().toString()) / 15))));
					bag6.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(kg6.getText().toString()) / 15))));
					bag9.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(kg9.getText().toString()) / 15))));
					// Sums the rounded bag texts, so the worked 100-fish case gives
					// 0.1+0.2+0.5+1.5+2.0+1.8 = 6.1; these cells must already be written above.
					totalbag.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(bag15.getText().toString()) + (Double.parseDouble(bag2.getText().toString()) + (Double.parseDouble(bag3.getText().toString()) + (Double.parseDouble(bag4.getText().toString()) + (Double.parseDouble(bag6.getText().toString()) + (Double.parseDouble(bag9.getText().toString()))))))))));
					// Written on every successful calculation; clear does not reset it.
					note.setText("*** NOTE: 1.5mm feed is packaged in 5kg bags, while every other feed is packaged in 15kg bags.");
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		// Same empty check and formulas as the text watcher, so pressing it after typing rewrites
		// the same values.
		calculate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (fishquantity.getText().toString().length() <= 0) {
					SketchwareUtil.showMessage(getApplicationContext(), "PLEASE SUPPLY FISH QUANTITY!!!");
				}
				else {
					kg15.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(fishquantity.getText().toString()) * 0.005))));
					kg2.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(fishquantity.getText().toString()) * 0.03))));
					kg3.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(fishquantity.getText().toString()) * 0.075))));
					kg4.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(fishquantity.getText().toString()) * 0.225))));
					kg6.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(fishquantity.getText().toString()) * 0.3))));
					kg9.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(fishquantity.getText().toString()) * 0.27))));
					totalkg.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(kg15.getText().toString()) + (Double.parseDouble(kg2.getText().toString()) + (Double.parseDouble(kg3.getText().toString()) + (Double.parseDouble(kg4.getText().toString()) + (Double.parseDouble(kg6.getText().toString()) + (Double.parseDouble(kg9.getText().toString()))))))))));
					bag15.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(kg15.getText().toString()) / 5))));
					bag2.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(kg2.getText().toString()) / 15))));
					bag3.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(kg3.getText().toString()) / 15))));
					bag4.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(kg4.getText().toString()) / 15))));
					bag6.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(kg6.getText().toString()) / 15))));
					bag9.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(kg9.getText().toString()) / 15))));
					totalbag.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(bag15.getText().toString()) + (Double.parseDouble(bag2.getText().toString()) + (Double.parseDouble(bag3.getText().toString()) + (Double.parseDouble(bag4.getText().toString()) + (Double.parseDouble(bag6.getText().toString()) + (Double.parseDouble(bag9.getText().toString()))))))))));
					note.setText("*** NOTE: 1.5mm feed is packaged in 5kg bags, while every other feed is packaged in 15kg bags.");
				}
			}
		});
		
		clear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Emptying the input first fires the watcher's empty branch, which writes nothing,
				// so the result cells cleared below stay empty.
				fishquantity.setText("");
				bag15.setText("");
				kg15.setText("");
				bag2.setText("");
				kg2.setText("");
				bag3.setText("");
				kg3.setText("");
				bag4.setText("");
				kg4.setText("");
				bag6.setText("");
				kg6.setText("");
				bag9.setText("");
				kg9.setText("");
				totalbag.setText("");
				totalkg.setText("");
			}
		});
		
		// Only a successful fetch of the ad page reveals the web strip and loads the stored
		// address into it; on error the strip keeps its hidden state.
		_ad_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2) {
				weblinear.setVisibility(View.VISIBLE);
				adblock.loadUrl(webtext.getText().toString());
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		// Only failures act here. The drawer's online links start their target screen at once, so
		// this error path later opens this calculator again on top of it.
		_network_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2) {
				
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				SketchwareUtil.showMessage(getApplicationContext(), "No Internet Connection");
				navigate.setAction(Intent.ACTION_VIEW);
				// setClass overwrites whatever component a drawer handler left on the shared
				// intent, and the CLEAR_TOP flag set at start-up still applies.
				navigate.setClass(getApplicationContext(), FeedquantityandratioActivity.class);
				startActivity(navigate);
			}
		};
	}
	
	private void initializeLogic() {
		// The web strip and the address holder start hidden; the ad listener alone decides whether
		// the strip appears.
		weblinear.setVisibility(View.GONE);
		webtext.setVisibility(View.GONE);
		// Set once on the shared intent, so every later in-app launch through it carries
		// CLEAR_TOP.
		navigate.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		webtext.setText("https://platform.example/agr/proadfeed/");
		// The address is stored in webtext before the request starts, so the listener and the
		// WebViewClient read the same value.
		ad.startRequestNetwork("GET", "https://platform.example/agr/proadfeed/", "A", _ad_request_listener);
		HashMap<String, Object> menulv = new HashMap<>();
		// A single placeholder map gives the list one item; its content is never read by the
		// adapter.
		menulv.put("", "");
		menu2.add(menulv);
		listview2.setAdapter(new Listview2Adapter(menu2));
		((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
		// The drawer starts closed, so only the calculator and the open icon show.
		vscroll2.setVisibility(View.GONE);
		menuclose.setVisibility(View.GONE);
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		// Passes results straight to the base class with no handling of its own.
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// Short toast built on the application context.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	/**
	 * Adapter that turns each map in the list into one drawer row; the row's content comes from
	 * the layout, not from the map, and its tap targets launch the other screens.
	 */
	public class Listview2Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Listview2Adapter(ArrayList<HashMap<String, Object>> _arr) {
			// Keeps the list reference, so later changes to menu2 show after notifyDataSetChanged.
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			return _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			// The position doubles as the id, since rows have no key of their own.
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			// Reuses the recycled view when the list offers one and inflates the drawer layout
			// only when it is null.
			LayoutInflater _inflater = (LayoutInflater)getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View _view = _v;
			if (_view == null) {
				_view = _inflater.inflate(R.layout._drawer_homepage, null);
			}
			
			// Every drawer view is looked up on each call; the tap handlers below are re-attached
			// each time, replacing earlier ones on a reused view.
			final LinearLayout linear1 = (LinearLayout) _view.findViewById(R.id.linear1);
			final ImageView home = (ImageView) _view.findViewById(R.id.home);
			final LinearLayout linear2 = (LinearLayout) _view.findViewById(R.id.linear2);
			final LinearLayout stockrate2 = (LinearLayout) _view.findViewById(R.id.stockrate2);
			final LinearLayout treatmentdose2 = (LinearLayout) _view.findViewById(R.id.treatmentdose2);
			final LinearLayout autotreatmentdose = (LinearLayout) _view.findViewById(R.id.autotreatmentdose);
			final LinearLayout productionbudget = (LinearLayout) _view.findViewById(R.id.productionbudget);
			final LinearLayout linear7 = (LinearLayout) _view.findViewById(R.id.linear7);
			final LinearLayout dailyfeedratio = (LinearLayout) _view.findViewById(R.id.dailyfeedratio);
			final LinearLayout totalfeedproduction = (LinearLayout) _view.findViewById(R.id.totalfeedproduction);
			final LinearLayout linear8 = (LinearLayout) _view.findViewById(R.id.linear8);
			final LinearLayout feedformulagen = (LinearLayout) _view.findViewById(R.id.feedformulagen);
			final LinearLayout samplefeed = (LinearLayout) _view.findViewById(R.id.samplefeed);
			final LinearLayout training = (LinearLayout) _view.findViewById(R.id.training);
			final LinearLayout disease = (LinearLayout) _view.findViewById(R.id.disease);
			final TextView about = (TextView) _view.findViewById(R.id.about);
			final TextView contactus = (TextView) _view.findViewById(R.id.contactus);
			final TextView share = (TextView) _view.findViewById(R.id.share);
			final ImageView imageview11 = (ImageView) _view.findViewById(R.id.imageview11);
			final TextView textview1 = (TextView) _view.findViewById(R.id.textview1);
			final ImageView imageview2 = (ImageView) _view.findViewById(R.id.imageview2);
			final TextView stockrate = (TextView) _view.findViewById(R.id.stockrate);
			final ImageView imageview6 = (ImageView) _view.findViewById(R.id.imageview6);
			final TextView treatmentdose = (TextView) _view.findViewById(R.id.treatmentdose);
			final ImageView imageview7 = (ImageView) _view.findViewById(R.id.imageview7);
			final TextView autodose = (TextView) _view.findViewById(R.id.autodose);
			final ImageView imageview8 = (ImageView) _view.findViewById(R.id.imageview8);
			final TextView productionrequiremen = (TextView) _view.findViewById(R.id.productionrequiremen);
			final ImageView imageview12 = (ImageView) _view.findViewById(R.id.imageview12);
			final TextView feedcalc = (TextView) _view.findViewById(R.id.feedcalc);
			final ImageView imageview9 = (ImageView) _view.findViewById(R.id.imageview9);
			final TextView dailyfeed = (TextView) _view.findViewById(R.id.dailyfeed);
			final ImageView imageview10 = (ImageView) _view.findViewById(R.id.imageview10);
			final TextView productionfeed = (TextView) _view.findViewById(R.id.productionfeed);
			final ImageView imageview18 = (ImageView) _view.findViewById(R.id.imageview18);
			final TextView textview10 = (TextView) _view.findViewById(R.id.textview10);
			final ImageView imageview14 = (ImageView) _view.findViewById(R.id.imageview14);
			final TextView textview6 = (TextView) _view.findViewById(R.id.textview6);
			final ImageView imageview16 = (ImageView) _view.findViewById(R.id.imageview16);
			final TextView textview8 = (TextView) _view.findViewById(R.id.textview8);
			final ImageView imageview15 = (ImageView) _view.findViewById(R.id.imageview15);
			final TextView textview7 = (TextView) _view.findViewById(R.id.textview7);
			final ImageView imageview17 = (ImageView) _view.findViewById(R.id.imageview17);
			final TextView textview11 = (TextView) _view.findViewById(R.id.textview11);
			
			home.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// Each in-app link sets action and class on the shared intent and starts it,
					// so it also carries CLEAR_TOP and any leftover "fg" extra.
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setClass(getApplicationContext(), HomepageActivity.class);
					startActivity(navigate);
				}
			});
			
			stockrate2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setClass(getApplicationContext(), StockrateActivity.class);
					startActivity(navigate);
				}
			});
			
			treatmentdose2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setClass(getApplicationContext(), TreatmentdosageActivity.class);
					startActivity(navigate);
				}
			});
			
			autotreatmentdose.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setClass(getApplicationContext(), CustomizeddrugsActivity.class);
					startActivity(navigate);
				}
			});
			
			productionbudget.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setClass(getApplicationContext(), ProductionRequiremeActivity.class);
					startActivity(navigate);
				}
			});
			
			dailyfeedratio.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setClass(getApplicationContext(), DailyfeedratioActivity.class);
					startActivity(navigate);
				}
			});
			
			// Points at this same activity class, launched through the shared intent with its
			// CLEAR_TOP flag.
			totalfeedproduction.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setClass(getApplicationContext(), FeedquantityandratioActivity.class);
					startActivity(navigate);
				}
			});
			
			feedformulagen.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// The reachability request and the launch happen together; the target screen
					// opens without waiting, and only a failed request reacts afterwards by
					// reopening this calculator.
					SketchwareUtil.showMessage(getApplicationContext(), "Connecting To Platform!");
					network.startRequestNetwork("GET", "https://platform.example/agr/", "A", _network_request_listener);
					// The "fg" extra names the page the target screen should load; the same key is
					// overwritten by each online link, so the last one tapped wins.
					navigate.putExtra("fg", "https://platform.example/agr/profeedformulagen/");
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setClass(getApplicationContext(), TrainingPageActivity.class);
					startActivity(navigate);
				}
			});
			
			samplefeed.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					SketchwareUtil.showMessage(getApplicationContext(), "Connecting To Platform!");
					network.startRequestNetwork("GET", "https://platform.example/agr/", "A", _network_request_listener);
					// Same flow as the formula link with a different "fg" page.
					navigate.putExtra("fg", "https://platform.example/agr/profeedformulasamples/");
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setClass(getApplicationContext(), TrainingPageActivity.class);
					startActivity(navigate);
				}
			});
			
			training.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					SketchwareUtil.showMessage(getApplicationContext(), "Connecting To Platform!");
					network.startRequestNetwork("GET", "https://platform.example/agr/", "A", _network_request_listener);
					// Same flow as the formula link with a different "fg" page.
					navigate.putExtra("fg", "https://platform.example/agr/trainingandhatchery/");
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setClass(getApplicationContext(), TrainingPageActivity.class);
					startActivity(navigate);
				}
			});
			
			disease.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					SketchwareUtil.showMessage(getApplicationContext(), "Connecting To Platform!");
					network.startRequestNetwork("GET", "https://platform.example/agr/", "A", _network_request_listener);
					// Same flow as the formula link with a different "fg" page.
					navigate.putExtra("fg", "https://platform.example/agr/prodiseasediagnosis/");
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setClass(getApplicationContext(), TrainingPageActivity.class);
					startActivity(navigate);
				}
			});
			
			about.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setClass(getApplicationContext(), AboutActivity.class);
					startActivity(navigate);
				}
			});
			
			contactus.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setClass(getApplicationContext(), ContactpageActivity.class);
					startActivity(navigate);
				}
			});
			
			share.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// Subject and body are rebuilt on each tap and stored in fields before the
					// send intent reads them.
					shareSubject = "DOWNLOAD THIS AMAZING APP, CATFISH FARM MANAGER PRO. IT'S FREE.";
					shareText = "https://play.google.com/store/apps/details?id=com.caldelio.catfishfarmmanager"
					+ "\n"
					+ "Download this amazing app, CATFISH FARM MANAGER PRO. It's free.\n\nThis app will help you perform virtually all catfish production calculations. Including\n"
					+ "**"
					+ " "
					+ "Stock rate calculation.\n"
					+ "**"
					+ "" + "Pond water volume.\n**Daily feed ratio for your fish based on body weight.\n**Switching from one size of feed to another.\n**Calculate treatment dosage for your pond.\n"
					+ "**"
					+ " "
					+ "Estimate production need for 6 months.\n"
					+ "**"
					+ "Compute nutritional composition of any compounded feed.\n\nIT IS JUST CUSTOMIZED TO HELP YOU SUCCEED BY PROVIDING SPECIFIC ANSWERS TAILORED TO YOUR STOCK RATE AND POND NEEDS.\n\nhttps://play.google.com/store/apps/details?id=com.caldelio.catfishfarmmanager";
					// A fresh intent is used rather than navigate, so the shared navigation state
					// is left untouched; this local name hides the share TextView inside the
					// handler.
					Intent share = new Intent(android.content.Intent.ACTION_SEND);
					share.setType("text/plain");
					share.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSubject);
					share.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
					// The chooser lets the user pick any app that accepts plain text.
					startActivity(Intent.createChooser(share, "Share using"));
				}
			});
			
			// The same row view is returned whether it was recycled or freshly inflated.
			return _view;
		}
	}
	
}
