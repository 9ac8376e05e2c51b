/*
 * Runs a catfish stocking-rate calculator screen: it converts pond dimensions in feet or meters
 * into a water volume in litres and a fish count, for a rectangular pond or a circular tank. The
 * square/circle and feet/meters switch pairs choose which input panel is shown and which factor
 * the calculate button uses. The button reads the visible fields and writes the results into the
 * result views. A hidden text view holds the ad page address; a background GET gates showing that
 * page in a WebView. A one-row ListView drawer holds the navigation links, and they all share a
 * single reusable Intent.
 */
package com.caldelio.catfishfarmmanager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Switch;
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

public class StockrateActivity extends AppCompatActivity {
	
	private LinearLayout linear16;
	private ScrollView vscroll2;
	private ScrollView vscroll1;
	private ImageView menuopen;
	private ImageView menuclose;
	private LinearLayout linear18;
	private TextView textview10;
	private ListView listview2;
	private LinearLayout linear24;
	private LinearLayout weblinear;
	private LinearLayout linear22;
	private LinearLayout linear3;
	private LinearLayout linear30;
	private LinearLayout linear4;
	private LinearLayout linear5;
	private LinearLayout linear6;
	private LinearLayout squarelinear;
	private LinearLayout circularlinear;
	private LinearLayout linear11;
	private LinearLayout resultlinear;
	private LinearLayout stockrate;
	private LinearLayout linear28;
	private LinearLayout linear29;
	private LinearLayout linear21;
	private WebView adblock;
	private TextView webtext;
	private TextView textview8;
	private ImageView imageview2;
	private TextView textview15;
	private Switch square;
	private Switch circle;
	private TextView textview16;
	private Switch feet;
	private Switch meters;
	private TextView textview17;
	private EditText lengthedittext1;
	private TextView textview18;
	private EditText widthedittext2;
	private TextView textview19;
	private EditText waterdepthedittext3;
	private TextView textview20;
	private EditText diameteredittext4;
	private TextView textview21;
	private EditText wateredittext5;
	private Button calcu;
	private Button clearbutton5;
	private TextView textview24;
	private TextView volume;
	private TextView litres;
	private TextView textview25;
	private TextView qty;
	private TextView fish;
	
	/**
	 * Both stay empty until the drawer's share row is tapped, which fills them just before
	 * building the send Intent.
	 */
	private String shareSubject = "";
	private String shareText = "";
	
	/**
	 * Backs the drawer ListView. initializeLogic adds a single placeholder map, so the adapter
	 * produces exactly one row, the whole drawer layout.
	 */
	private ArrayList<HashMap<String, Object>> menu2 = new ArrayList<>();
	
	/**
	 * One Intent is reused for every launch from this screen. Each handler overwrites the action
	 * and target before starting it. The CLEAR_TOP flag set in initializeLogic and any extras put
	 * on it stay on for later launches.
	 */
	private Intent navigate = new Intent();
	/**
	 * ad checks that the ad page answers before it is shown; network is probed when a drawer link
	 * to an online platform page is tapped.
	 */
	private RequestNetwork ad;
	private RequestNetwork network;
	private RequestNetwork.RequestListener _ad_request_listener;
	private RequestNetwork.RequestListener _network_request_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be inflated before initialize runs its findViewById calls, or every
		// lookup would return null.
		setContentView(R.layout.stockrate);
		FirebaseApp.initializeApp(this);
		// initialize must run first because initializeLogic passes _ad_request_listener, which
		// initialize creates, to the ad request.
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		
		linear16 = findViewById(R.id.linear16);
		vscroll2 = findViewById(R.id.vscroll2);
		vscroll1 = findViewById(R.id.vscroll1);
		menuopen = findViewById(R.id.menuopen);
		menuclose = findViewById(R.id.menuclose);
		linear18 = findViewById(R.id.linear18);
		textview10 = findViewById(R.id.textview10);
		listview2 = findViewById(R.id.listview2);
		linear24 = findViewById(R.id.linear24);
		weblinear = findViewById(R.id.weblinear);
		linear22 = findViewById(R.id.linear22);
		linear3 = findViewById(R.id.linear3);
		linear30 = findViewById(R.id.linear30);
		linear4 = findViewById(R.id.linear4);
		linear5 = findViewById(R.id.linear5);
		linear6 = findViewById(R.id.linear6);
		squarelinear = findViewById(R.id.squarelinear);
		circularlinear = findViewById(R.id.circularlinear);
		linear11 = findViewById(R.id.linear11);
		resultlinear = findViewById(R.id.resultlinear);
		stockrate = findViewById(R.id.stockrate);
		linear28 = findViewById(R.id.linear28);
		linear29 = findViewById(R.id.linear29);
		linear21 = findViewById(R.id.linear21);
		adblock = findViewById(R.id.adblock);
		// JavaScript and zoom apply to whatever page the WebView loads, which here is only the ad
		// page or a reload of it.
		adblock.getSettings().setJavaScriptEnabled(true);
		adblock.getSettings().setSupportZoom(true);
		webtext = findViewById(R.id.webtext);
		textview8 = findViewById(R.id.textview8);
		imageview2 = findViewById(R.id.imageview2);
		textview15 = findViewById(R.id.textview15);
		square = findViewById(R.id.square);
		circle = findViewById(R.id.circle);
		textview16 = findViewById(R.id.textview16);
		feet = findViewById(R.id.feet);
		meters = findViewById(R.id.meters);
		textview17 = findViewById(R.id.textview17);
		lengthedittext1 = findViewById(R.id.lengthedittext1);
		textview18 = findViewById(R.id.textview18);
		widthedittext2 = findViewById(R.id.widthedittext2);
		textview19 = findViewById(R.id.textview19);
		waterdepthedittext3 = findViewById(R.id.waterdepthedittext3);
		textview20 = findViewById(R.id.textview20);
		diameteredittext4 = findViewById(R.id.diameteredittext4);
		textview21 = findViewById(R.id.textview21);
		wateredittext5 = findViewById(R.id.wateredittext5);
		calcu = findViewById(R.id.calcu);
		clearbutton5 = findViewById(R.id.clearbutton5);
		textview24 = findViewById(R.id.textview24);
		volume = findViewById(R.id.volume);
		litres = findViewById(R.id.litres);
		textview25 = findViewById(R.id.textview25);
		qty = findViewById(R.id.qty);
		fish = findViewById(R.id.fish);
		ad = new RequestNetwork(this);
		network = new RequestNetwork(this);
		
		// Opening the drawer swaps the calculator scroll view for the drawer scroll view, and
		// swaps the open icon for the close icon; the close handler reverses all four.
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
		
		// webtext's text is the reference address: any page start for a different address is
		// handed to the system and the WebView is pointed back to the reference.
		adblock.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView _param1, String _param2, Bitmap _param3) {
				
				final String _url = _param2;
				// Links leaving the ad page open externally; the ad page is loaded again
				if (!_url.equals(webtext.getText().toString())) {
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setData(Uri.parse(_url));
					// Clearing the component drops any activity class a drawer tap left on the
					// shared Intent, so ACTION_VIEW is resolved by the URI alone.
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
		
		// CompoundButton toggles and fires the change listeners before this click handler runs.
		// The forced circle.setChecked(false) here therefore comes last, and after any tap square
		// ends checked and circle unchecked.
		square.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Sets the switch to its current state, so this line changes nothing.
				square.setChecked(square.isChecked());
				circle.setChecked(false);
				squarelinear.setVisibility(View.VISIBLE);
				circularlinear.setVisibility(View.GONE);
				resultlinear.setVisibility(View.GONE);
				stockrate.setVisibility(View.GONE);
				// Every input is emptied on shape change, so dimensions typed for one shape cannot
				// be reused by the other.
				lengthedittext1.setText("");
				widthedittext2.setText("");
				waterdepthedittext3.setText("");
				diameteredittext4.setText("");
				wateredittext5.setText("");
			}
		});
		
		// Any change to square forces circle on, and circle's listener forces square on. Setting
		// an unchanged state fires no listener, so the pair settles with both checked until a
		// click handler unchecks one.
		square.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _param1, boolean _param2) {
				circle.setChecked(true);
			}
		});
		
		circle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				circle.setChecked(circle.isChecked());
				square.setChecked(false);
				circularlinear.setVisibility(View.VISIBLE);
				squarelinear.setVisibility(View.GONE);
				resultlinear.setVisibility(View.GONE);
				stockrate.setVisibility(View.GONE);
				lengthedittext1.setText("");
				widthedittext2.setText("");
				waterdepthedittext3.setText("");
				diameteredittext4.setText("");
				wateredittext5.setText("");
			}
		});
		
		circle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _param1, boolean _param2) {
				square.setChecked(true);
			}
		});
		
		// Switching units hides the results and clears all five inputs, so no figure entered or
		// computed in the old unit stays on screen. The same ordering as the shape switches leaves
		// feet checked and meters unchecked.
		feet.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				feet.setChecked(feet.isChecked());
				meters.setChecked(false);
				resultlinear.setVisibility(View.GONE);
				stockrate.setVisibility(View.GONE);
				lengthedittext1.setText("");
				widthedittext2.setText("");
				waterdepthedittext3.setText("");
				diameteredittext4.setText("");
				wateredittext5.setText("");
			}
		});
		
		// Mirrors the shape pair: a change here forces meters on, and meters' listener forces feet
		// on.
		feet.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _param1, boolean _param2) {
				meters.setChecked(true);
			}
		});
		
		meters.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				meters.setChecked(meters.isChecked());
				feet.setChecked(false);
				resultlinear.setVisibility(View.GONE);
				stockrate.setVisibility(View.GONE);
				lengthedittext1.setText("");
				widthedittext2.setText("");
				waterdepthedittext3.setText("");
				diameteredittext4.setText("");
				wateredittext5.setText("");
			}
		});
		
		meters.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _param1, boolean _param2) {
				feet.setChecked(true);
			}
		});
		
		// Shape decides the path, and square is tested first. If neither unit switch is checked,
		// the result panels are shown but the value views keep their previous text.
		calcu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (square.isChecked()) {
					// Each field must hold a digit before the values are parsed, so a lone "." is
					// refused like an empty field. The circle fields are not looked at on this path.
					if ((lengthedittext1.getText().toString().matches(".*[0-9].*")) && (widthedittext2.getText().toString().matches(".*[0-9].*")) && (waterdepthedittext3.getText().toString().matches(".*[0-9].*"))) {
						resultlinear.setVisibility(View.VISIBLE);
						stockrate.setVisibility(View.VISIBLE);
						if (feet.isChecked()) {
							// Volume in cubic feet times 28.314 gives litres. The value is rounded
							// to one decimal with US symbols so the dot survives the parse back.
							// Example: 10 x 5 x 3 ft = 150 ft³, which gives 4247.1 litres.
							volume.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(lengthedittext1.getText().toString()) * Double.parseDouble(widthedittext2.getText().toString()) * Double.parseDouble(waterdepthedittext3.getText().toString()) * 28.314))));
							litres.setText("litres");
							// The fish count re-parses the displayed volume and divides by 13.14.
							// The long cast truncates, so 4247.1 / 13.14 = 323.2 shows as 323.
							qty.setText(String.valueOf((long)(Double.parseDouble(volume.getText().toString()) / 13.14)));
							fish.setText("fish");
						}
						else {
							if (meters.isChecked()) {
								// Cubic meters times 1000 gives litres. Example: 2 x 1 x 1 m gives
								// 2000.0 litres, and the count is 2000 / 13.14 = 152.2, shown as
								// 152.
								volume.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(lengthedittext1.getText().toString()) * Double.parseDouble(widthedittext2.getText().toString()) * Double.parseDouble(waterdepthedittext3.getText().toString()) * 1000))));
								litres.setText("litres");
								qty.setText(String.valueOf((long)(Double.parseDouble(volume.getText().toString()) / 13.14)));
								fish.setText("fish");
							}
						}
					}
					else {
						// Reached when any of the three rectangle fields holds no digit; the
						// result panels stay as they were.
						SketchwareUtil.showMessage(getApplicationContext(), "PLEASE SUPPLY ALL VALUES!!!");
					}
				}
				else {
					if (circle.isChecked()) {
						// Only the diameter and depth fields are checked on the circle path.
						if ((diameteredittext4.getText().toString().matches(".*[0-9].*")) && (wateredittext5.getText().toString().matches(".*[0-9].*"))) {
							resultlinear.setVisibility(View.VISIBLE);
							stockrate.setVisibility(View.VISIBLE);
							if (feet.isChecked()) {
								// Area is π·(d/2)², times depth, times 28.314 litres per cubic
								// foot. The diameter is parsed twice, once for each radius factor.
								volume.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format((Double.parseDouble(diameteredittext4.getText().toString()) / 2) * (Double.parseDouble(diameteredittext4.getText().toString()) / 2) * Math.PI * Double.parseDouble(wateredittext5.getText().toString()) * 28.314))));
								litres.setText("litres");
								qty.setText(String.valueOf((long)(Double.parseDouble(volume.getText().toString()) / 13.14)));
								fish.setText("fish");
							}
							else {
								if (meters.isChecked()) {
									// Example: diameter 2 m, depth 1 m gives π x 1 x 1 x 1000 =
									// 3141.6 litres. The count is then 3141.6 / 13.14 = 239.08,
									// shown as 239.
									volume.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format((Double.parseDouble(diameteredittext4.getText().toString()) / 2) * (Double.parseDouble(diameteredittext4.getText().toString()) / 2) * Math.PI * Double.parseDouble(wateredittext5.getText().toString()) * 1000))));
									litres.setText("litres");
									qty.setText(String.valueOf((long)(Double.parseDouble(volume.getText().toString()) / 13.14)));
									fish.setText("fish");
								}
							}
						}
						else {
							SketchwareUtil.showMessage(getApplicationContext(), "PLEASE SUPPLY ALL VALUES!!!");
						}
					}
				}
			}
		});
		
		// Clears the inputs and hides the results but leaves both switch pairs as they are.
		clearbutton5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				resultlinear.setVisibility(View.GONE);
				stockrate.setVisibility(View.GONE);
				lengthedittext1.setText("");
				widthedittext2.setText("");
				waterdepthedittext3.setText("");
				diameteredittext4.setText("");
				wateredittext5.setText("");
			}
		});
		
		// A successful GET of the ad address reveals the web panel and loads the same address into
		// the WebView. The response body is not used.
		_ad_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2) {
				weblinear.setVisibility(View.VISIBLE);
				adblock.loadUrl(webtext.getText().toString());
			}
			
			// On failure nothing is done, so the web panel keeps the GONE state set in
			// initializeLogic.
			@Override
			public void onErrorResponse(String _param1, String _param2) {
			}
		};
		
		// Only failures matter here. A success body is ignored, and the platform page was already
		// opened by the drawer tap.
		_network_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2) {
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// The failure arrives after the drawer tap has already started
				// TrainingPageActivity, so this relaunch brings this calculator back on top of it.
				SketchwareUtil.showMessage(getApplicationContext(), "No Internet Connection");
				navigate.setAction(Intent.ACTION_VIEW);
				navigate.setClass(getApplicationContext(), StockrateActivity.class);
				startActivity(navigate);
			}
		};
	}
	
	private void initializeLogic() {
		// Set once on the shared Intent, so every later launch from this screen carries CLEAR_TOP.
		navigate.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// The rectangle panel is the starting input view; results stay hidden until a calculation
		// succeeds.
		squarelinear.setVisibility(View.VISIBLE);
		circularlinear.setVisibility(View.GONE);
		resultlinear.setVisibility(View.GONE);
		stockrate.setVisibility(View.GONE);
		weblinear.setVisibility(View.GONE);
		// webtext is never shown. It only stores the ad address that onPageStarted compares
		// against and the listeners load.
		webtext.setVisibility(View.GONE);
		webtext.setText("https://agr.farm-portal.example/agr/proadstockrate/");
		// The WebView loads nothing until this request reports success.
		ad.startRequestNetwork("GET", "https://agr.farm-portal.example/agr/proadstockrate/", "A", _ad_request_listener);
		// An empty map is enough because the adapter never reads item data; it only counts
		// entries.
		HashMap<String, Object> m = new HashMap<>();
		m.put("", "");
		menu2.add(m);
		listview2.setAdapter(new Listview2Adapter(menu2));
		((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
		// The drawer starts closed, so only the open icon is visible.
		vscroll2.setVisibility(View.GONE);
		menuclose.setVisibility(View.GONE);
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	
	/**
	 * Shows a short Toast with the application context.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Reads the view's position in its window and returns the x coordinate; getLocationY returns
	 * the y of the same pair.
	 */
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
	
	/**
	 * Both bounds are included. For example, _min 3 and _max 5 gives nextInt(3) + 3, one of 3, 4
	 * or 5. If _max is below _min, the bound is not positive and nextInt throws.
	 */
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
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	/**
	 * Keeps the caller's list reference rather than a copy, so changes to menu2 show after
	 * notifyDataSetChanged.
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
			// The item id is simply the position.
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			// A recycled row view is reused when given. Otherwise the drawer layout is inflated
			// with no parent, and every listener is bound again on each call.
			LayoutInflater _inflater = (LayoutInflater)getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View _view = _v;
			if (_view == null) {
				_view = _inflater.inflate(R.layout._drawer_homepage, null);
			}
			
			final LinearLayout linear1 = _view.findViewById(R.id.linear1);
			final ImageView home = _view.findViewById(R.id.home);
			final LinearLayout linear2 = _view.findViewById(R.id.linear2);
			final LinearLayout stockrate2 = _view.findViewById(R.id.stockrate2);
			final LinearLayout treatmentdose2 = _view.findViewById(R.id.treatmentdose2);
			final LinearLayout autotreatmentdose = _view.findViewById(R.id.autotreatmentdose);
			final LinearLayout productionbudget = _view.findViewById(R.id.productionbudget);
			final LinearLayout linear7 = _view.findViewById(R.id.linear7);
			final LinearLayout dailyfeedratio = _view.findViewById(R.id.dailyfeedratio);
			final LinearLayout totalfeedproduction = _view.findViewById(R.id.totalfeedproduction);
			final LinearLayout linear8 = _view.findViewById(R.id.linear8);
			final LinearLayout feedformulagen = _view.findViewById(R.id.feedformulagen);
			final LinearLayout samplefeed = _view.findViewById(R.id.samplefeed);
			final LinearLayout training = _view.findViewById(R.id.training);
			final LinearLayout disease = _view.findViewById(R.id.disease);
			final TextView about = _view.findViewById(R.id.about);
			final TextView contactus = _view.findViewById(R.id.contactus);
			final TextView share = _view.findViewById(R.id.share);
			final ImageView imageview11 = _view.findViewById(R.id.imageview11);
			final TextView textview1 = _view.findViewById(R.id.textview1);
			final ImageView imageview2 = _view.findViewById(R.id.imageview2);
			final TextView stockrate = _view.findViewById(R.id.stockrate);
			final ImageView imageview6 = _view.findViewById(R.id.imageview6);
			final TextView treatmentdose = _view.findViewById(R.id.treatmentdose);
			final ImageView imageview7 = _view.findViewById(R.id.imageview7);
			final TextView autodose = _view.findViewById(R.id.autodose);
			final ImageView imageview8 = _view.findViewById(R.id.imageview8);
			final TextView productionrequiremen = _view.findViewById(R.id.productionrequiremen);
			final ImageView imageview12 = _view.findViewById(R.id.imageview12);
			final TextView feedcalc = _view.findViewById(R.id.feedcalc);
			final ImageView imageview9 = _view.findViewById(R.id.imageview9);
			final TextView dailyfeed = _view.findViewById(R.id.dailyfeed);
			final ImageView imageview10 = _view.findViewById(R.id.imageview10);
			final TextView productionfeed = _view.findViewById(R.id.productionfeed);
			final ImageView imageview18 = _view.findViewById(R.id.imageview18);
			final TextView textview10 = _view.findViewById(R.id.textview10);
			final ImageView imageview14 = _view.findViewById(R.id.imageview14);
			final TextView textview6 = _view.findViewById(R.id.textview6);
			final ImageView imageview16 = _view.findViewById(R.id.imageview16);
			final TextView textview8 = _view.findViewById(R.id.textview8);
			final ImageView imageview15 = _view.findViewById(R.id.imageview15);
			final TextView textview7 = _view.findViewById(R.id.textview7);
			final ImageView imageview17 = _view.findViewById(R.id.imageview17);
			final TextView textview11 = _view.findViewById(R.id.textview11);
			
			// Each drawer entry sets only action and class on the shared Intent. Extras and data
			// from earlier taps are left on it.
			home.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setClass(getApplicationContext(), HomepageActivity.class);
					startActivity(navigate);
				}
			});
			
			// Opens this calculator activity again through the shared Intent, with the CLEAR_TOP
			// flag set earlier.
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
			
			totalfeedproduction.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setClass(getApplicationContext(), FeedquantityandratioActivity.class);
					startActivity(navigate);
				}
			});
			
			// The connectivity probe runs in the background and is not awaited.
			// TrainingPageActivity starts at once, and a failure later relaunches this screen
			// through _network_request_listener.
			feedformulagen.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					SketchwareUtil.showMessage(getApplicationContext(), "Connecting To Platform!");
					network.startRequestNetwork("GET", "https://agr.farm-portal.example/agr/", "A", _network_request_listener);
					// The "fg" extra carries the page address for TrainingPageActivity. The later
					// platform entries overwrite the same key with their own addresses.
					navigate.putExtra("fg", "https://agr.farm-portal.example/agr/profeedformulagen/");
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setClass(getApplicationContext(), TrainingPageActivity.class);
					startActivity(navigate);
				}
			});
			
			samplefeed.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					SketchwareUtil.showMessage(getApplicationContext(), "Connecting To Platform!");
					network.startRequestNetwork("GET", "https://agr.farm-portal.example/agr/", "A", _network_request_listener);
					navigate.putExtra("fg", "https://agr.farm-portal.example/agr/profeedformulasamples/");
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setClass(getApplicationContext(), TrainingPageActivity.class);
					startActivity(navigate);
				}
			});
			
			training.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					SketchwareUtil.showMessage(getApplicationContext(), "Connecting To Platform!");
					network.startRequestNetwork("GET", "https://agr.farm-portal.example/agr/", "A", _network_request_listener);
					navigate.putExtra("fg", "https://agr.farm-portal.example/agr/trainingandhatchery/");
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setClass(getApplicationContext(), TrainingPageActivity.class);
					startActivity(navigate);
				}
			});
			
			disease.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					SketchwareUtil.showMessage(getApplicationContext(), "Connecting To Platform!");
					network.startRequestNetwork("GET", "https://agr.farm-portal.example/agr/", "A", _network_request_listener);
					navigate.putExtra("fg", "https://agr.farm-portal.example/agr/prodiseasediagnosis/");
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
			
			// Builds its own ACTION_SEND Intent instead of using the shared one, so CLEAR_TOP and
			// earlier extras are not sent. The chooser lets the user pick the target app.
			share.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					shareSubject = "DOWNLOAD THIS AMAZING APP, CATFISH FARM MANAGER PRO. IT'S FREE.";
					shareText = "https://play.google.com/store/apps/details?id=com.caldelio.catfishfarmmanager\nDownload this amazing app, CATFISH FARM MANAGER PRO. It's free.\n\nThis app will help you perform virtually all catfish production calculations. Including\n** Stock rate calculation.\n**Pond water volume.\n**Daily feed ratio for your fish based on body weight.\n**Switching from one size of feed to another.\n**Calculate treatment dosage for your pond.\n** Estimate production need for 6 months.\n**Compute nutritional composition of any compounded feed.\n\nIT IS JUST CUSTOMIZED TO HELP YOU SUCCEED BY PROVIDING SPECIFIC ANSWERS TAILORED TO YOUR STOCK RATE AND POND NEEDS.\n\nhttps://play.google.com/store/apps/details?id=com.caldelio.catfishfarmmanager";
					Intent share = new Intent(Intent.ACTION_SEND);
					share.setType("text/plain");
					share.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
					share.putExtra(Intent.EXTRA_TEXT, shareText);
					startActivity(Intent.createChooser(share, "Share using"));
				}
			});
			
			return _view;
		}
	}
	
}
