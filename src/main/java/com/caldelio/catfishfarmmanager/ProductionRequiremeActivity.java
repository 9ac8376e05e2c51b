/*
 * Turns a fish count typed into the input field into two sets of pond dimensions, a water volume
 * and feed amounts, next to a side drawer and a web banner. onCreate sets the layout and
 * initializes Firebase. It then runs initialize, which binds views and builds the listeners, and
 * after that initializeLogic, which hides the result rows, starts the banner request and fills the
 * drawer list. That order matters because the banner request is handed a listener that only exists
 * once initialize has run. Every result is computed in the input TextWatcher, which writes each
 * result TextView and then reads some of them back. The drawer, banner and connection-error
 * handlers all reuse the single navigate Intent, so its flag and extras carry over from one launch
 * to the next.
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

public class ProductionRequiremeActivity extends AppCompatActivity {

	private LinearLayout linear17;
	private ScrollView vscroll2;
	private ScrollView vscroll1;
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
	private LinearLayout linear11;
	private LinearLayout linear16;
	private LinearLayout linear12;
	private LinearLayout resultfeedlinear13;
	private LinearLayout linear14;
	private WebView adblock;
	private TextView webtext;
	private TextView textview8;
	private TextView textview13;
	private EditText input;
	private Button clear2;
	private TextView textview14;
	private Button button5;
	private TextView textview21;
	private TextView length;
	private TextView textview30;
	private TextView width;
	private TextView textview32;
	private TextView height;
	private Button button6;
	private TextView textview23;
	private TextView width2;
	private TextView textview35;
	private TextView length2;
	private TextView textview37;
	private TextView height2;
	private TextView textview15;
	private TextView watervolume;
	private TextView litres;
	private TextView textview16;
	private TextView bags2;
	private LinearLayout linear15;
	private TextView feed;
	private TextView kilogram;
	private TextView colon2;
	private TextView bags;
	private TextView bag;
	private TextView textview28;
	
	/**
	 * Shared by every drawer handler, the banner link handler and the connection-error handler.
	 * Each one overwrites the action and the class or data before launching, but the
	 * FLAG_ACTIVITY_CLEAR_TOP set in initializeLogic and any "fg" extra stay on it.
	 */
	private Intent navigate = new Intent();
	private RequestNetwork ad;
	private RequestNetwork network;
	/**
	 * Filled only by the drawer's share handler just before it builds the ACTION_SEND intent.
	 */
	private String shareSubject = "";
	private String shareBody = "";
	
	/**
	 * Backing list for the drawer adapter. initializeLogic puts exactly one map in it, so the
	 * drawer shows one row that holds the whole menu layout.
	 */
	private ArrayList<HashMap<String, Object>> menu2 = new ArrayList<>();
	/**
	 * Created near the end of initialize and used by the ad and network RequestNetwork calls. The
	 * ad listener must exist before initializeLogic starts its request.
	 */
	private RequestNetwork.RequestListener _ad_request_listener;
	private RequestNetwork.RequestListener _network_request_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.production_requireme);
		// Firebase is initialized before any view binding or request starts.
		FirebaseApp.initializeApp(this);
		// initialize must run first: initializeLogic uses the bound views, the ad RequestNetwork
		// and _ad_request_listener, all set up there.
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear17 = (LinearLayout) findViewById(R.id.linear17);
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
		linear11 = (LinearLayout) findViewById(R.id.linear11);
		linear16 = (LinearLayout) findViewById(R.id.linear16);
		linear12 = (LinearLayout) findViewById(R.id.linear12);
		resultfeedlinear13 = (LinearLayout) findViewById(R.id.resultfeedlinear13);
		linear14 = (LinearLayout) findViewById(R.id.linear14);
		adblock = (WebView) findViewById(R.id.adblock);
		// JavaScript is enabled for the banner page that adblock loads once the ad request
		// succeeds.
		adblock.getSettings().setJavaScriptEnabled(true);
		adblock.getSettings().setSupportZoom(true);
		webtext = (TextView) findViewById(R.id.webtext);
		textview8 = (TextView) findViewById(R.id.textview8);
		textview13 = (TextView) findViewById(R.id.textview13);
		input = (EditText) findViewById(R.id.input);
		clear2 = (Button) findViewById(R.id.clear2);
		textview14 = (TextView) findViewById(R.id.textview14);
		button5 = (Button) findViewById(R.id.button5);
		textview21 = (TextView) findViewById(R.id.textview21);
		length = (TextView) findViewById(R.id.length);
		textview30 = (TextView) findViewById(R.id.textview30);
		width = (TextView) findViewById(R.id.width);
		textview32 = (TextView) findViewById(R.id.textview32);
		height = (TextView) findViewById(R.id.height);
		button6 = (Button) findViewById(R.id.button6);
		textview23 = (TextView) findViewById(R.id.textview23);
		width2 = (TextView) findViewById(R.id.width2);
		textview35 = (TextView) findViewById(R.id.textview35);
		length2 = (TextView) findViewById(R.id.length2);
		textview37 = (TextView) findViewById(R.id.textview37);
		height2 = (TextView) findViewById(R.id.height2);
		textview15 = (TextView) findViewById(R.id.textview15);
		watervolume = (TextView) findViewById(R.id.watervolume);
		litres = (TextView) findViewById(R.id.litres);
		textview16 = (TextView) findViewById(R.id.textview16);
		bags2 = (TextView) findViewById(R.id.bags2);
		linear15 = (LinearLayout) findViewById(R.id.linear15);
		feed = (TextView) findViewById(R.id.feed);
		kilogram = (TextView) findViewById(R.id.kilogram);
		colon2 = (TextView) findViewById(R.id.colon2);
		bags = (TextView) findViewById(R.id.bags);
		bag = (TextView) findViewById(R.id.bag);
		textview28 = (TextView) findViewById(R.id.textview28);
		// Two separate RequestNetwork instances: ad serves only the banner check, and network
		// serves the drawer's web entries.
		ad = new RequestNetwork(this);
		network = new RequestNetwork(this);
		
		// The two icons toggle between the drawer (vscroll2) and the main content (vscroll1), so
		// exactly one of the pair is visible after each click.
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
		
		// Keeps the WebView pinned to the URL stored in webtext. Any other page start, whether a
		// tap or a redirect, is handed to an outside viewer.
		adblock.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView _param1, String _param2, Bitmap _param3) {
				final String _url = _param2;
				// Links leaving the ad page open externally; the ad page is reloaded
				if (!_param2.equals(webtext.getText().toString())) {
					// setComponent(null) clears a class left on the shared Intent by an earlier
					// drawer launch, so ACTION_VIEW resolves by the URI alone.
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setData(Uri.parse(_url));
					navigate.setComponent(null);
					startActivity(navigate);
					adblock.loadUrl(webtext.getText().toString());
				}
				super.onPageStarted(_param1, _param2, _param3);
			}
			
			@Override
			public void onPageFinished(WebView _param1, String _param2) {
				super.onPageFinished(_param1, _param2);
			}
		});
		
		// All results are recomputed on every keystroke. Each formula parses the current text with
		// Double.parseDouble, so the results appear only for text it accepts.
		input.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				final String _charSeq = _param1.toString();
				// Empty text goes to the else branch. Any non-empty text shows the nine result
				// rows and rewrites every figure below.
				if (input.getText().toString().length() > 0) {
					linear7.setVisibility(View.VISIBLE);
					linear8.setVisibility(View.VISIBLE);
					linear9.setVisibility(View.VISIBLE);
					linear11.setVisibility(View.VISIBLE);
					linear12.setVisibility(View.VISIBLE);
					resultfeedlinear13.setVisibility(View.VISIBLE);
					linear14.setVisibility(View.VISIBLE);
					linear15.setVisibility(View.VISIBLE);
					linear16.setVisibility(View.VISIBLE);
					// length and width use the same formula, giving a square base. For an input of
					// 100: 100 × 13.14 / 84.942 ≈ 15.469, √ ≈ 3.933, which is shown as "3.9". The
					// format-then-parse round trip limits the text to one decimal, and the US
					// symbols keep '.' as the separator so parseDouble can read it back.
					length.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Math.sqrt((Double.parseDouble(input.getText().toString()) * 13.14d) / 84.94200000000001d)))));
					width.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Math.sqrt((Double.parseDouble(input.getText().toString()) * 13.14d) / 84.94200000000001d)))));
					// The first set of dimensions always uses a fixed height of "3", whatever the
					// input.
					height.setText("3");
					// Second square base with the divisor 1000: for 100, √(1314 / 1000) = √1.314 ≈
					// 1.146, shown as "1.1". The water volume below is then 1.1 × 1.1 × 1 × 1000 =
					// 1210.
					width2.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Math.sqrt((Double.parseDouble(input.getText().toString()) * 13.14d) / 1000d)))));
					length2.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Math.sqrt((Double.parseDouble(input.getText().toString()) * 13.14d) / 1000d)))));
					// height2 must be set before the water volume line, which parses it back from
					// this TextView.
					height2.setText("1");
					// Reads back the rounded texts of width2, length2 and height2, so it must run
					// after they are set. It uses the one-decimal values: 3.6 × 3.6 × 1 × 1000 ≈
					// 12960. Math.round drops the floating-point error of the product (5.1 × 5.1 × 1000
					// comes out as 26009.999...), so the whole number shows.
					watervolume.setText(String.valueOf(Math.round(Double.parseDouble(width2.getText().toString()) * Double.parseDouble(length2.getText().toString()) * (Double.parseDouble(height2.getText().toString()) * 1000d))));
					// Feed is the input times 0.905, kept to one decimal: 100 gives 90.5.
					feed.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(input.getText().toString()) * 0.905d))));
					// Reads feed's rounded text, so it must come after the feed line: 90.5 / 15 ≈
					// 6.033, shown as "6.0".
					bags.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(feed.getText().toString()) / 15d))));
					// The unit labels are only filled once a result exists, so they stay as laid
					// out until the first valid entry.
					kilogram.setText("kilograms");
					colon2.setText("OR");
					bag.setText("bags");
					litres.setText("litres");
				}
				else {
					// This branch also runs when clear2 empties the field, because setText("")
					// fires this watcher, so clearing shows this message too.
					SketchwareUtil.showMessage(getApplicationContext(), "Please Supply Fish Quantity!!!");
					linear7.setVisibility(View.GONE);
					linear8.setVisibility(View.GONE);
					linear9.setVisibility(View.GONE);
					linear11.setVisibility(View.GONE);
					linear12.setVisibility(View.GONE);
					resultfeedlinear13.setVisibility(View.GONE);
					linear14.setVisibility(View.GONE);
					linear15.setVisibility(View.GONE);
					linear16.setVisibility(View.GONE);
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		clear2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Setting empty text triggers the TextWatcher's else branch, which already hides
				// the rows. The hides below repeat that result.
				input.setText("");
				linear7.setVisibility(View.GONE);
				linear8.setVisibility(View.GONE);
				linear9.setVisibility(View.GONE);
				linear11.setVisibility(View.GONE);
				linear12.setVisibility(View.GONE);
				resultfeedlinear13.setVisibility(View.GONE);
				linear14.setVisibility(View.GONE);
				linear15.setVisibility(View.GONE);
				linear16.setVisibility(View.GONE);
			}
		});
		
		button5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		button6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		// The response body is ignored: a successful GET only serves as the signal to show the
		// banner container and load the page from webtext. On error nothing happens, so weblinear
		// stays GONE as initializeLogic left it.
		_ad_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2) {
				weblinear.setVisibility(View.VISIBLE);
				// Loading the exact text of webtext means onPageStarted sees an equal URL and does
				// not hand this load off.
				adblock.loadUrl(webtext.getText().toString());
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		// Used by the drawer's web entries, which start TrainingPageActivity right away without
		// waiting for this result. Only a failure acts: it shows a message and relaunches this
		// activity through the shared Intent, which still carries FLAG_ACTIVITY_CLEAR_TOP.
		_network_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2) {
				
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				SketchwareUtil.showMessage(getApplicationContext(), "No Internet Connection");
				navigate.setAction(Intent.ACTION_VIEW);
				navigate.setClass(getApplicationContext(), ProductionRequiremeActivity.class);
				startActivity(navigate);
			}
		};
	}
	
	private void initializeLogic() {
		// Set once here. No handler resets the flags, so every later launch through navigate,
		// including the ACTION_VIEW link hand-off, carries it.
		navigate.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// The result rows start hidden and only appear once the input is non-empty.
		linear7.setVisibility(View.GONE);
		linear8.setVisibility(View.GONE);
		linear9.setVisibility(View.GONE);
		linear11.setVisibility(View.GONE);
		linear12.setVisibility(View.GONE);
		resultfeedlinear13.setVisibility(View.GONE);
		linear14.setVisibility(View.GONE);
		linear15.setVisibility(View.GONE);
		linear16.setVisibility(View.GONE);
		weblinear.setVisibility(View.GONE);
		// webtext is never shown. It only holds the banner URL that the WebView client compares
		// against and reloads.
		webtext.setVisibility(View.GONE);
		webtext.setText("https://farmportal.example/agr/proadproduction/");
		// The same URL is requested here so the banner is only shown after the server has
		// answered.
		ad.startRequestNetwork("GET", "https://farmportal.example/agr/proadproduction/", "A", _ad_request_listener);
		// A single map with an empty key and value makes getCount return 1. The adapter never
		// reads the map's contents.
		HashMap<String, Object> map = new HashMap<>();
		map.put("", "");
		menu2.add(map);
		listview2.setAdapter(new Listview2Adapter(menu2));
		((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
		// The drawer starts closed: only menuopen and the main content remain visible.
		vscroll2.setVisibility(View.GONE);
		menuclose.setVisibility(View.GONE);
	}
	
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// Coordinates are relative to the window, not the screen. Index 0 is x and index 1 is y.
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
		// Both ends are inclusive: getRandom(1, 6) calls nextInt(6) and adds 1, giving 1 to 6. If
		// _max is below _min the bound is not positive and nextInt throws
		// IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The SparseBooleanArray can hold false entries for items that were unchecked, so only
		// keys whose value is true are collected, as Double positions.
		SparseBooleanArray _arr = _list.getCheckedItemPositions() ;
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels with the display density: at density 2, an input of 10 returns
		// 20.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Both size helpers return the current display metrics in pixels, not in dp.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	/**
	 * Holds a reference to the list it is given, so later changes to menu2 show up after
	 * notifyDataSetChanged. Each position returns its index as its id.
	 */
	public class Listview2Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Listview2Adapter(ArrayList<HashMap<String, Object>> _arr) {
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
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			// A recycled row is reused as is. The drawer layout is inflated only when none is
			// passed in, and the click listeners below are attached again on every call.
			LayoutInflater _inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View _view = _v;
			if (_view == null) {
				_view = _inflater.inflate(R.layout._drawer_homepage, null);
			}
			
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
					// Every drawer destination follows the same pattern: set ACTION_VIEW and the
					// target class on the shared Intent, then start it. Any "fg" extra left by a
					// web entry travels along with it.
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
			
			// This entry opens this same activity again, with the CLEAR_TOP flag set in
			// initializeLogic.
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
					// The four web entries differ only in the "fg" URL they pass to
					// TrainingPageActivity. Each first fires a reachability GET whose failure is
					// handled by _network_request_listener.
					SketchwareUtil.showMessage(getApplicationContext(), "Connecting To Platform!");
					network.startRequestNetwork("GET", "https://farmportal.example/agr/", "A", _network_request_listener);
					// putExtra replaces any earlier "fg" value on the shared Intent, so the latest
					// web entry clicked decides the page.
					navigate.putExtra("fg", "https://farmportal.example/agr/profeedformulagen/");
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setClass(getApplicationContext(), TrainingPageActivity.class);
					startActivity(navigate);
				}
			});
			
			samplefeed.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					SketchwareUtil.showMessage(getApplicationContext(), "Connecting To Platform!");
					network.startRequestNetwork("GET", "https://farmportal.example/agr/", "A", _network_request_listener);
					navigate.putExtra("fg", "https://farmportal.example/agr/profeedformulasamples/");
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setClass(getApplicationContext(), TrainingPageActivity.class);
					startActivity(navigate);
				}
			});
			
			training.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					SketchwareUtil.showMessage(getApplicationContext(), "Connecting To Platform!");
					network.startRequestNetwork("GET", "https://farmportal.example/agr/", "A", _network_request_listener);
					navigate.putExtra("fg", "https://farmportal.example/agr/trainingandhatchery/");
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setClass(getApplicationContext(), TrainingPageActivity.class);
					startActivity(navigate);
				}
			});
			
			disease.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					SketchwareUtil.showMessage(getApplicationContext(), "Connecting To Platform!");
					network.startRequestNetwork("GET", "https://farmportal.example/agr/", "A", _network_request_listener);
					navigate.putExtra("fg", "https://farmportal.example/agr/prodiseasediagnosis/");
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
					// The subject and body are stored in the activity fields and then copied into
					// a new ACTION_SEND Intent. The shared navigate Intent is not used for
					// sharing.
					shareSubject = "DOWNLOAD THIS AMAZING APP, CATFISH FARM MANAGER PRO. IT'S FREE.";
					shareBody = "https://play.google.com/store/apps/details?id=com.caldelio.catfishfarmmanager\n".concat("Download this amazing app, CATFISH FARM MANAGER PRO. It's free.\n\nThis app will help you perform virtually all catfish production calculations. Including\n".concat("** "+"Stock rate calculation.\n"+"**"+"Pond water volume.\n"+"**"+"Daily feed ratio for your fish based on body weight.\n"+"**"+"Switching from one size of feed to another.\n"+"**"+"Calculate treatment dosage for your pond.\n"+"** "+"Estimate production need for 6 months.\n"+"**"+"Compute nutritional composition of any compounded feed.\n\n"+"IT IS JUST CUSTOMIZED TO HELP YOU SUCCEED BY PROVIDING SPECIFIC ANSWERS TAILORED TO YOUR STOCK RATE AND POND NEEDS.\n\nhttps://play.google.com/store/apps/details?id=com.caldelio.catfishfarmmanager"));
					Intent sharing = new Intent(Intent.ACTION_SEND);
					sharing.setType("text/plain");
					sharing.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSubject);
					sharing.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
					// The chooser lets the user pick the receiving app. The body goes as plain
					// text under EXTRA_TEXT.
					startActivity(Intent.createChooser(sharing, "Share using"));
				}
			});
			
			return _view;
		}
	}
}
