/*
 * Works out how much of a solid or liquid pond treatment to add, and hosts a slide-in navigation
 * drawer and a web ad panel. A tap on the calculate button reads pond shape, length unit, product
 * form and dose mode from four switch pairs. It turns the matching size fields into a pond volume
 * in litres, multiplies that by the dose, and writes both figures into the result row. Each switch
 * pair is kept mutually exclusive by a click listener plus a checked-change listener on each
 * switch. Every screen change goes through the one shared Intent field navigate, which
 * initializeLogic gives FLAG_ACTIVITY_CLEAR_TOP before any launch.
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

/**
 * All state lives in fields that initialize() writes once. The listeners it registers read those
 * fields each time they fire, so switch states and field texts are taken at tap time, not when the
 * listener was set up.
 */
public class TreatmentdosageActivity extends AppCompatActivity {
	
	
	/**
	 * View references looked up by initialize() from R.layout.treatmentdosage; they stay null
	 * until onCreate has run it, so no listener or helper may touch them earlier.
	 */
	private LinearLayout linear23;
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
	private LinearLayout squarelinear;
	private LinearLayout circularlinear;
	private LinearLayout linear12;
	private LinearLayout linear14;
	private LinearLayout linear15;
	private LinearLayout linear9;
	private LinearLayout linear16;
	private LinearLayout linear10;
	private LinearLayout linear11;
	private LinearLayout resultlinear;
	private LinearLayout warning;
	private WebView adblock;
	private TextView webtext;
	private LinearLayout linear22;
	private TextView textview8;
	private TextView textview15;
	/**
	 * Pond shape choice: square selects the length, width and depth fields, circle selects the
	 * diameter and depth fields. Exactly one should be on, which the paired listeners below
	 * maintain.
	 */
	private Switch square;
	private Switch circle;
	private TextView textview16;
	/**
	 * Length unit choice: it decides which factor turns the product of the typed sizes into the
	 * litre figure, 28.314 for feet and 1000 for meters.
	 */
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
	private TextView textview25;
	/**
	 * Product form choice: it changes only the unit word written to the result row ("grams in" or
	 * "mls in"), never the number.
	 */
	private Switch solid;
	private Switch liquid;
	private TextView textview26;
	/**
	 * Dose mode choice: it decides which dose field is read and whether the per-litre or the ppm
	 * factor is applied.
	 */
	private Switch doselitre;
	private Switch doseppm;
	private TextView dosl;
	private EditText doselitreedittext6;
	private TextView dosp;
	private EditText doseppmedittext7;
	private TextView textview24;
	private Button calcu;
	private Button clearbutton5;
	/**
	 * Together these four labels form one result sentence, for example qty "2831.4", unit "grams
	 * in", in "5662.8" and litres "litres of pond water."
	 */
	private TextView qty;
	private TextView unit;
	private TextView in;
	private TextView litres;
	private TextView descriptivewarning;
	
	/**
	 * ad fetches the ad page once, and its listener reveals the web panel on success. network is
	 * used by four drawer items as a reachability check before they open a web page; its listener
	 * only reacts to errors.
	 */
	private RequestNetwork ad;
	private RequestNetwork.RequestListener _ad_request_listener;
	private RequestNetwork network;
	private RequestNetwork.RequestListener _network_request_listener;
	
	/**
	 * Filled just before the share chooser is launched; they are fields only so the anonymous
	 * click listener can write them.
	 */
	private String shareSubject = "";
	private String shareText = "";
	/**
	 * Backing list for the drawer ListView. initializeLogic puts a single placeholder map in it,
	 * so the adapter builds exactly one row, and that row is the whole menu.
	 */
	private ArrayList<HashMap<String, Object>> menu2 = new ArrayList<>();
	/**
	 * One Intent reused for every launch from this screen. Action, class, data, extras and the
	 * CLEAR_TOP flag set by earlier launches stay on it unless a later caller overwrites or clears
	 * them.
	 */
	private Intent navigate = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// The layout must be set before initialize() calls findViewById, and initialize() must run
		// before initializeLogic(), which uses the fields it fills.
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.treatmentdosage);
		FirebaseApp.initializeApp(this);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear23 = (LinearLayout) findViewById(R.id.linear23);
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
		squarelinear = (LinearLayout) findViewById(R.id.squarelinear);
		circularlinear = (LinearLayout) findViewById(R.id.circularlinear);
		linear12 = (LinearLayout) findViewById(R.id.linear12);
		linear14 = (LinearLayout) findViewById(R.id.linear14);
		linear15 = (LinearLayout) findViewById(R.id.linear15);
		linear9 = (LinearLayout) findViewById(R.id.linear9);
		linear16 = (LinearLayout) findViewById(R.id.linear16);
		linear10 = (LinearLayout) findViewById(R.id.linear10);
		linear11 = (LinearLayout) findViewById(R.id.linear11);
		resultlinear = (LinearLayout) findViewById(R.id.resultlinear);
		warning = (LinearLayout) findViewById(R.id.warning);
		adblock = (WebView) findViewById(R.id.adblock);
		adblock.getSettings().setJavaScriptEnabled(true);
		adblock.getSettings().setSupportZoom(true);
		webtext = (TextView) findViewById(R.id.webtext);
		linear22 = (LinearLayout) findViewById(R.id.linear22);
		textview8 = (TextView) findViewById(R.id.textview8);
		textview15 = (TextView) findViewById(R.id.textview15);
		square = (Switch) findViewById(R.id.square);
		circle = (Switch) findViewById(R.id.circle);
		textview16 = (TextView) findViewById(R.id.textview16);
		feet = (Switch) findViewById(R.id.feet);
		meters = (Switch) findViewById(R.id.meters);
		textview17 = (TextView) findViewById(R.id.textview17);
		lengthedittext1 = (EditText) findViewById(R.id.lengthedittext1);
		textview18 = (TextView) findViewById(R.id.textview18);
		widthedittext2 = (EditText) findViewById(R.id.widthedittext2);
		textview19 = (TextView) findViewById(R.id.textview19);
		waterdepthedittext3 = (EditText) findViewById(R.id.waterdepthedittext3);
		textview20 = (TextView) findViewById(R.id.textview20);
		diameteredittext4 = (EditText) findViewById(R.id.diameteredittext4);
		textview21 = (TextView) findViewById(R.id.textview21);
		wateredittext5 = (EditText) findViewById(R.id.wateredittext5);
		textview25 = (TextView) findViewById(R.id.textview25);
		solid = (Switch) findViewById(R.id.solid);
		liquid = (Switch) findViewById(R.id.liquid);
		textview26 = (TextView) findViewById(R.id.textview26);
		doselitre = (Switch) findViewById(R.id.doselitre);
		doseppm = (Switch) findViewById(R.id.doseppm);
		dosl = (TextView) findViewById(R.id.dosl);
		doselitreedittext6 = (EditText) findViewById(R.id.doselitreedittext6);
		dosp = (TextView) findViewById(R.id.dosp);
		doseppmedittext7 = (EditText) findViewById(R.id.doseppmedittext7);
		textview24 = (TextView) findViewById(R.id.textview24);
		calcu = (Button) findViewById(R.id.calcu);
		clearbutton5 = (Button) findViewById(R.id.clearbutton5);
		qty = (TextView) findViewById(R.id.qty);
		unit = (TextView) findViewById(R.id.unit);
		in = (TextView) findViewById(R.id.in);
		litres = (TextView) findViewById(R.id.litres);
		descriptivewarning = (TextView) findViewById(R.id.descriptivewarning);
		ad = new RequestNetwork(this);
		network = new RequestNetwork(this);
		
		// menuopen and menuclose swap places. Opening shows the drawer scroll (vscroll2) and hides
		// the calculator scroll (vscroll1); closing does the reverse, so only one of the two is on
		// screen.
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
		
		// Loading is kept to the single ad address held in webtext. That address is both the
		// target reloaded here and the key compared against, so the two strings must match
		// exactly, trailing slash included.
		adblock.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView _param1, String _param2, Bitmap _param3) {
				final String _url = _param2;
				// Links leaving the ad page open externally; the ad page is reloaded
				if (!_url.equals(webtext.getText().toString())) {
					// The component is cleared because a previous setClass on the shared intent
					// would otherwise send this VIEW intent to one of this app's screens instead
					// of a browser.
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setData(Uri.parse(_url));
					navigate.setComponent(null);
					startActivity(navigate);
					// Sending the panel back to the ad address starts a new page whose URL equals
					// webtext, so this branch does not fire again for it.
					adblock.loadUrl(webtext.getText().toString());
				}
				super.onPageStarted(_param1, _param2, _param3);
			}
			
			
			@Override
			public void onPageFinished(WebView _param1, String _param2) {
				super.onPageFinished(_param1, _param2);
			}
		});
		
		// On a CompoundButton the toggle happens before the click listener runs. By the time this
		// runs, square already holds its new state, and the first call only re-applies it without
		// raising a change event; the actual work is turning circle off and showing the rectangle
		// fields.
		square.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				square.setChecked(square.isChecked());
				circle.setChecked(false);
				squarelinear.setVisibility(View.VISIBLE);
				circularlinear.setVisibility(View.GONE);
			}
		});
		// Any change to square forces circle on, and circle's own listener forces square on.
		// Combined with the click handlers, a tap starting from one switch on always ends with the
		// tapped switch on and its partner off. For example, tapping an already-on square turns it
		// off, the listeners turn circle and square back on, and the click handler then turns
		// circle off.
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
			}
		});
		circle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _param1, boolean _param2) {
				square.setChecked(true);
			}
		});
		
		// Same pair scheme as square and circle: the click handler clears the partner, and the
		// change listeners below keep one of the two on. No views change here because the unit
		// only alters the factors used by the calculate button.
		feet.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				feet.setChecked(feet.isChecked());
				meters.setChecked(false);
			}
		});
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
			}
		});
		meters.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _param1, boolean _param2) {
				feet.setChecked(true);
			}
		});
		
		// Same pair scheme for product form; it only selects the unit word the calculate button
		// writes.
		solid.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				solid.setChecked(solid.isChecked());
				liquid.setChecked(false);
			}
		});
		solid.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _param1, boolean _param2) {
				liquid.setChecked(true);
			}
		});
		
		liquid.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				liquid.setChecked(liquid.isChecked());
				solid.setChecked(false);
			}
		});
		liquid.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _param1, boolean _param2) {
				solid.setChecked(true);
			}
		});
		
		// Same pair scheme for dose mode, with the extra step of swapping which dose label and
		// field are visible.
		doselitre.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				doselitre.setChecked(doselitre.isChecked());
				doseppm.setChecked(false);
				// Per-litre mode shows its label and field and hides the ppm pair, whose text is
				// kept but no longer counts for the dose check.
				dosl.setVisibility(View.VISIBLE);
				doselitreedittext6.setVisibility(View.VISIBLE);
				dosp.setVisibility(View.GONE);
				doseppmedittext7.setVisibility(View.GONE);
			}
		});
		doselitre.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _param1, boolean _param2) {
				doseppm.setChecked(true);
			}
		});
		
		doseppm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				doseppm.setChecked(doseppm.isChecked());
				doselitre.setChecked(false);
				dosp.setVisibility(View.VISIBLE);
				doseppmedittext7.setVisibility(View.VISIBLE);
				dosl.setVisibility(View.GONE);
				doselitreedittext6.setVisibility(View.GONE);
			}
		});
		doseppm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _param1, boolean _param2) {
				doselitre.setChecked(true);
			}
		});
		
		// Validates the fields for the chosen shape and then the active dose field. It then walks
		// unit, form and dose-mode switches to one of eight formulas per shape. Each result is
		// rounded to one decimal with DecimalFormat "0.0" using US symbols, so the separator is
		// always a dot and Double.parseDouble can read it back. String.valueOf then prints it,
		// which gives whole numbers a trailing ".0" and puts values of ten million or more in
		// exponent form.
		calcu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Only the square switch is tested first; the circle branch runs only when square
				// is off, and nothing at all happens when both are off.
				if (square.isChecked()) {
					// Each size field only has to contain at least one digit somewhere to pass.
					// The actual number comes from Double.parseDouble in the formulas below.
					if (lengthedittext1.getText().toString().matches(".*[0-9].*") && widthedittext2.getText().toString().matches(".*[0-9].*") && waterdepthedittext3.getText().toString().matches(".*[0-9].*")) {
						// This check looks at the dose field of the checked dose switch, the one
						// field that the branch below reads.
						if ((doselitre.isChecked() ? doselitreedittext6 : doseppmedittext7).getText().toString().matches(".*[0-9].*")) {
							resultlinear.setVisibility(View.VISIBLE);
							warning.setVisibility(View.VISIBLE);
							if (feet.isChecked()) {
								if (solid.isChecked()) {
									if (doselitre.isChecked()) {
										// Feet, per-litre dose: length × width × depth × dose ×
										// 28.314. Example: 10 × 5 × 4 ft with dose 0.5 gives 200 ×
										// 0.5 × 28.314 = 2831.4.
										qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(lengthedittext1.getText().toString()) * Double.parseDouble(widthedittext2.getText().toString()) * (Double.parseDouble(waterdepthedittext3.getText().toString()) * Double.parseDouble(doselitreedittext6.getText().toString())) * 28.314))));
										unit.setText("grams in");
										// The volume figure is the same product without the dose.
										// Example: 200 × 28.314 = 5662.8 litres, shown after the
										// quantity.
										in.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(lengthedittext1.getText().toString()) * Double.parseDouble(widthedittext2.getText().toString()) * Double.parseDouble(waterdepthedittext3.getText().toString()) * 28.314))));
										litres.setText("litres of pond water.");
										descriptivewarning.setText("Treat fish in fresh water with aeration. Change water when due, according to prescription.");
									}
									else {
										if (doseppm.isChecked()) {
											// For ppm the factor is 28.314 / 1000, so the result
											// is litres × ppm / 1000. Example: 200 cubic units × 2
											// ppm × 0.028314 = 11.3256, shown as 11.3.
											qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(lengthedittext1.getText().toString()) * Double.parseDouble(widthedittext2.getText().toString()) * (Double.parseDouble(waterdepthedittext3.getText().toString()) * Double.parseDouble(doseppmedittext7.getText().toString())) * 0.028314))));
											unit.setText("grams in");
											in.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(lengthedittext1.getText().toString()) * Double.parseDouble(widthedittext2.getText().toString()) * Double.parseDouble(waterdepthedittext3.getText().toString()) * 28.314))));
											litres.setText("litres of pond water.");
											descriptivewarning.setText("Treat fish in fresh water with aeration. Change water when due, according to prescription.");
										}
									}
								}
								else {
									if (liquid.isChecked()) {
										if (doselitre.isChecked()) {
											// The liquid branches repeat the solid formulas number
											// for number; only the unit word changes to mls.
											qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(lengthedittext1.getText().toString()) * Double.parseDouble(widthedittext2.getText().toString()) * (Double.parseDouble(waterdepthedittext3.getText().toString()) * Double.parseDouble(doselitreedittext6.getText().toString())) * 28.314))));
											unit.setText("mls in");
											in.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(lengthedittext1.getText().toString()) * Double.parseDouble(widthedittext2.getText().toString()) * Double.parseDouble(waterdepthedittext3.getText().toString()) * 28.314))));
											litres.setText("litres of pond water.");
											descriptivewarning.setText("Treat fish in fresh water with aeration. Change water when due, according to prescription.");
										}
										else {
											if (doseppm.isChecked()) {
												qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(lengthedittext1.getText().toString()) * Double.parseDouble(widthedittext2.getText().toString()) * (Double.parseDouble(waterdepthedittext3.getText().toString()) * Double.parseDouble(doseppmedittext7.getText().toString())) * 0.028314))));
												unit.setText("mls in");
												in.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(lengthedittext1.getText().toString()) * Double.parseDouble(widthedittext2.getText().toString()) * Double.parseDouble(waterdepthedittext3.getText().toString()) * 28.314))));
												litres.setText("litres of pond water.");
												descriptivewarning.setText("Treat fish in fresh water with aeration. Change water when due, according to prescription.");
											}
										}
									}
								}
							}
							else {
								if (meters.isChecked()) {
									if (solid.isChecked()) {
										if (doselitre.isChecked()) {
											// Meters use 1000 in place of 28.314. Example: 10 × 5
											// × 1.5 m with dose 0.2 gives 75 × 0.2 × 1000 =
											// 15000.0, in 75000.0 litres.
											qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(lengthedittext1.getText().toString()) * Double.parseDouble(widthedittext2.getText().toString()) * (Double.parseDouble(waterdepthedittext3.getText().toString()) * Double.parseDouble(doselitreedittext6.getText().toString())) * 1000)))); 
											unit.setText("grams in");
											in.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(lengthedittext1.getText().toString()) * Double.parseDouble(widthedittext2.getText().toString()) * Double.parseDouble(waterdepthedittext3.getText().toString()) * 1000))));
											litres.setText("litres of pond water.");
											descriptivewarning.setText("Treat fish in fresh water with aeration. Change water when due, according to prescription.");
										}
										else {
											if (doseppm.isChecked()) {
												// Factor 1 is 1000 / 1000, the meters counterpart of
												// 0.028314: litres × ppm / 1000. Example: 75 × 2 × 1
												// = 150.0 grams in 75000.0 litres.
												qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(lengthedittext1.getText().toString()) * Double.parseDouble(widthedittext2.getText().toString()) * (Double.parseDouble(waterdepthedittext3.getText().toString()) * Double.parseDouble(doseppmedittext7.getText().toString())) * 1)))); 
												unit.setText("grams in");
												in.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(lengthedittext1.getText().toString()) * Double.parseDouble(widthedittext2.getText().toString()) * Double.parseDouble(waterdepthedittext3.getText().toString()) * 1000))));
												litres.setText("litres of pond water.");
												descriptivewarning.setText("Treat fish in fresh water with aeration. Change water when due, according to prescription.");
											}
										}
									}
									else {
										if (liquid.isChecked()) {
											if (doselitre.isChecked()) {
												qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(lengthedittext1.getText().toString()) * Double.parseDouble(widthedittext2.getText().toString()) * (Double.parseDouble(waterdepthedittext3.getText().toString()) * Double.parseDouble(doselitreedittext6.getText().toString())) * 1000)))); 
												unit.setText("mls in");
												in.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(lengthedittext1.getText().toString()) * Double.parseDouble(widthedittext2.getText().toString()) * Double.parseDouble(waterdepthedittext3.getText().toString()) * 1000))));
												litres.setText("litres of pond water.");
												descriptivewarning.setText("Treat fish in fresh water with aeration. Change water when due, according to prescription.");
											}
											else {
												if (doseppm.isChecked()) {
													qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(lengthedittext1.getText().toString()) * Double.parseDouble(widthedittext2.getText().toString()) * (Double.parseDouble(waterdepthedittext3.getText().toString()) * Double.parseDouble(doseppmedittext7.getText().toString())) * 1)))); 
													unit.setText("mls in");
													in.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(lengthedittext1.getText().toString()) * Double.parseDouble(widthedittext2.getText().toString()) * Double.parseDouble(waterdepthedittext3.getText().toString()) * 1000))));
													litres.setText("litres of pond water.");
													descriptivewarning.setText("Treat fish in fresh water with aeration. Change water when due, according to prescription.");
												}
											}
										}
									}
								}
							}
						}
						else {
							// Reached when the sizes are present but the dose field for the
							// checked dose mode holds no digit; no result panel is shown.
							SketchwareUtil.showMessage(getApplicationContext(), "PLEASE SUPPLY DOSE VALUE!!!");
						}
					}
					else {
						SketchwareUtil.showMessage(getApplicationContext(), "PLEASE SUPPLY ALL VALUES!!!");
					}
				}
				else {
					// Circle branch: the same switch walk, with the base area computed as π ×
					// (diameter / 2)² before multiplying by depth and the unit factor.
					if (circle.isChecked()) {
						if (diameteredittext4.getText().toString().matches(".*[0-9].*") && wateredittext5.getText().toString().matches(".*[0-9].*")) {
							if ((doselitre.isChecked() ? doselitreedittext6 : doseppmedittext7).getText().toString().matches(".*[0-9].*")) {
								resultlinear.setVisibility(View.VISIBLE);
								warning.setVisibility(View.VISIBLE);
								if (feet.isChecked()) {
									if (solid.isChecked()) {
										if (doselitre.isChecked()) {
											// Example in feet: diameter 4, depth 3, dose 1 gives π
											// × 4 × 3 × 1 × 28.314 ≈ 1067.4, in the same 1067.4
											// litres.
											qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format((Math.PI * ((Double.parseDouble(diameteredittext4.getText().toString()) / 2) * (Double.parseDouble(diameteredittext4.getText().toString()) / 2)) * Double.parseDouble(wateredittext5.getText().toString()) * (Double.parseDouble(doselitreedittext6.getText().toString()) * 28.314))))));
											unit.setText("grams in");
											in.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format((Math.PI * ((Double.parseDouble(diameteredittext4.getText().toString()) / 2) * (Double.parseDouble(diameteredittext4.getText().toString()) / 2)) * Double.parseDouble(wateredittext5.getText().toString()) * 28.314)))));
											litres.setText("litres of pond water.");
											descriptivewarning.setText("Treat fish in fresh water with aeration. Change water when due, according to prescription.");
										}
										else {
											if (doseppm.isChecked()) {
												// The ppm form again divides by 1000 through the
												// 0.028314 factor: π × 4 × 3 × 10 ppm × 0.028314 ≈
												// 10.7.
												qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format((Math.PI * ((Double.parseDouble(diameteredittext4.getText().toString()) / 2) * (Double.parseDouble(diameteredittext4.getText().toString()) / 2)) * Double.parseDouble(wateredittext5.getText().toString()) * (Double.parseDouble(doseppmedittext7.getText().toString()) * 0.028314))))));
												unit.setText("grams in");
												in.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format((Math.PI * ((Double.parseDouble(diameteredittext4.getText().toString()) / 2) * (Double.parseDouble(diameteredittext4.getText().toString()) / 2)) * Double.parseDouble(wateredittext5.getText().toString()) * 28.314)))));
												litres.setText("litres of pond water.");
												descriptivewarning.setText("Treat fish in fresh water with aeration. Change water when due, according to prescription.");
											}
										}
									}
									else {
										if (liquid.isChecked()) {
											if (doselitre.isChecked()) {
												qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format((Math.PI * ((Double.parseDouble(diameteredittext4.getText().toString()) / 2) * (Double.parseDouble(diameteredittext4.getText().toString()) / 2)) * Double.parseDouble(wateredittext5.getText().toString()) * (Double.parseDouble(doselitreedittext6.getText().toString()) * 28.314))))));
												unit.setText("mls in");
												in.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format((Math.PI * ((Double.parseDouble(diameteredittext4.getText().toString()) / 2) * (Double.parseDouble(diameteredittext4.getText().toString()) / 2)) * Double.parseDouble(wateredittext5.getText().toString()) * 28.314)))));
												litres.setText("litres of pond water.");
												descriptivewarning.setText("Treat fish in fresh water with aeration. Change water when due, according to prescription.");
											}
											else {
												if (doseppm.isChecked()) {
													qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format((Math.PI * ((Double.parseDouble(diameteredittext4.getText().toString()) / 2) * (Double.parseDouble(diameteredittext4.getText().toString()) / 2)) * Double.parseDouble(wateredittext5.getText().toString()) * (Double.parseDouble(doseppmedittext7.getText().toString()) * 0.028314))))));
													unit.setText("mls in");
													in.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format((Math.PI * ((Double.parseDouble(diameteredittext4.getText().toString()) / 2) * (Double.parseDouble(diameteredittext4.getText().toString()) / 2)) * Double.parseDouble(wateredittext5.getText().toString()) * 28.314)))));
													litres.setText("litres of pond water.");
													descriptivewarning.setText("Treat fish in fresh water with aeration. Change water when due, according to prescription.");
												}
											}
										}
									}
								}
								else {
									if (meters.isChecked()) {
										if (solid.isChecked()) {
											if (doselitre.isChecked()) {
												// Example in meters: diameter 4, depth 1, dose 0.1
												// gives π × 4 × 1 × 0.1 × 1000 ≈ 1256.6, in 12566.4
												// litres.
												qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format((Math.PI * ((Double.parseDouble(diameteredittext4.getText().toString()) / 2) * (Double.parseDouble(diameteredittext4.getText().toString()) / 2)) * Double.parseDouble(wateredittext5.getText().toString()) * (Double.parseDouble(doselitreedittext6.getText().toString()) * 1000))))));
												unit.setText("grams in");
												in.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format((Math.PI * ((Double.parseDouble(diameteredittext4.getText().toString()) / 2) * (Double.parseDouble(diameteredittext4.getText().toString()) / 2)) * Double.parseDouble(wateredittext5.getText().toString()) * 1000)))));
												litres.setText("litres of pond water.");
												descriptivewarning.setText("Treat fish in fresh water with aeration. Change water when due, according to prescription.");
											}
											else {
												if (doseppm.isChecked()) {
													// Meters with ppm: π × 4 × 1 × 3 × 1 ≈ 37.7 grams in
													// 12566.4 litres.
													qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format((Math.PI * ((Double.parseDouble(diameteredittext4.getText().toString()) / 2) * (Double.parseDouble(diameteredittext4.getText().toString()) / 2)) * Double.parseDouble(wateredittext5.getText().toString()) * (Double.parseDouble(doseppmedittext7.getText().toString()) * 1))))));
													unit.setText("grams in");
													in.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format((Math.PI * ((Double.parseDouble(diameteredittext4.getText().toString()) / 2) * (Double.parseDouble(diameteredittext4.getText().toString()) / 2)) * Double.parseDouble(wateredittext5.getText().toString()) * 1000)))));
													litres.setText("litres of pond water.");
													descriptivewarning.setText("Treat fish in fresh water with aeration. Change water when due, according to prescription.");
												}
											}
										}
										else {
											if (liquid.isChecked()) {
												if (doselitre.isChecked()) {
													qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format((Math.PI * ((Double.parseDouble(diameteredittext4.getText().toString()) / 2) * (Double.parseDouble(diameteredittext4.getText().toString()) / 2)) * Double.parseDouble(wateredittext5.getText().toString()) * (Double.parseDouble(doselitreedittext6.getText().toString()) * 1000))))));
													unit.setText("mls in");
													in.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format((Math.PI * ((Double.parseDouble(diameteredittext4.getText().toString()) / 2) * (Double.parseDouble(diameteredittext4.getText().toString()) / 2)) * Double.parseDouble(wateredittext5.getText().toString()) * 1000)))));
													litres.setText("litres of pond water.");
													descriptivewarning.setText("Treat fish in fresh water with aeration. Change water when due, according to prescription.");
												}
												else {
													if (doseppm.isChecked()) {
														qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format((Math.PI * ((Double.parseDouble(diameteredittext4.getText().toString()) / 2) * (Double.parseDouble(diameteredittext4.getText().toString()) / 2)) * Double.parseDouble(wateredittext5.getText().toString()) * (Double.parseDouble(doseppmedittext7.getText().toString()) * 1))))));
														unit.setText("mls in");
														in.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format((Math.PI * ((Double.parseDouble(diameteredittext4.getText().toString()) / 2) * (Double.parseDouble(diameteredittext4.getText().toString()) / 2)) * Double.parseDouble(wateredittext5.getText().toString()) * 1000)))));
														litres.setText("litres of pond water.");
														descriptivewarning.setText("Treat fish in fresh water with aeration. Change water when due, according to prescription.");
													}
												}
											}
										}
									}
								}
							}
							else {
								SketchwareUtil.showMessage(getApplicationContext(), "PLEASE SUPPLY DOSE VALUE!!!");
							}
						}
						else {
							SketchwareUtil.showMessage(getApplicationContext(), "PLEASE SUPPLY ALL VALUES!!!");
						}
					}
				}
			}
		});
		
		// Empties all seven input fields, including the hidden ones for the other shape and dose
		// mode, and hides the result and warning panels. Switch states and the result label texts
		// are left as they were.
		clearbutton5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				lengthedittext1.setText("");
				widthedittext2.setText("");
				waterdepthedittext3.setText("");
				diameteredittext4.setText("");
				wateredittext5.setText("");
				doselitreedittext6.setText("");
				doseppmedittext7.setText("");
				resultlinear.setVisibility(View.GONE);
				warning.setVisibility(View.GONE);
			}
		});
		
		// Any successful response to the ad request reveals the web panel and loads the address
		// from webtext. The response body is ignored, and an error simply leaves the panel hidden.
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
		
		// Only failure is acted on: a toast, then this screen is started again through the shared
		// intent, whose CLEAR_TOP flag and any extras from the drawer tap come along.
		_network_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2) {
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				SketchwareUtil.showMessage(getApplicationContext(), "No Internet Connection");
				navigate.setAction(Intent.ACTION_VIEW);
				navigate.setClass(getApplicationContext(), TreatmentdosageActivity.class);
				startActivity(navigate);
			}
		};
	}
	
	/**
	 * Sets the starting screen: rectangle fields, per-litre dose field, no result, no warning, no
	 * ad panel and the drawer closed. It then starts the ad request and fills the drawer list.
	 */
	private void initializeLogic() {
		// Setting the flag once here covers every later launch, since all of them reuse navigate.
		navigate.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		squarelinear.setVisibility(View.VISIBLE);
		circularlinear.setVisibility(View.GONE);
		resultlinear.setVisibility(View.GONE);
		dosl.setVisibility(View.VISIBLE);
		doselitreedittext6.setVisibility(View.VISIBLE);
		dosp.setVisibility(View.GONE);
		doseppmedittext7.setVisibility(View.GONE);
		warning.setVisibility(View.GONE);
		weblinear.setVisibility(View.GONE);
		webtext.setVisibility(View.GONE);
		// webtext is hidden and only serves as storage for the ad address that both the request
		// listener and the WebViewClient read.
		webtext.setText("https://platform.example/agr/proadtreatmentdose/");
		ad.startRequestNetwork("GET", "https://platform.example/agr/proadtreatmentdose/", "A", _ad_request_listener);
		// One empty map gives the adapter a count of one; getView never reads the map's contents.
		HashMap<String, Object> map = new HashMap<>();
		map.put("", "");
		menu2.add(map);
		listview2.setAdapter(new Listview2Adapter(menu2));
		((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
		// The drawer starts closed, with only the open icon visible, matching the state the
		// menuclose handler restores.
		vscroll2.setVisibility(View.GONE);
		menuclose.setVisibility(View.GONE);
	}
	
	/**
	 * Only forwards to the superclass; no result codes are handled on this screen.
	 */
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	/**
	 * Short toast using the application context.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Returns the view's x position in its window, in pixels, from getLocationInWindow.
	 */
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	/**
	 * Same as getLocationX but returns the y position.
	 */
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	/**
	 * Both bounds are inclusive: getRandom(1, 6) calls nextInt(6) and adds 1, giving 1 to 6. When
	 * _max is below _min the bound is not positive and nextInt throws IllegalArgumentException.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Returns the positions whose entry in the checked array is true, as doubles. Entries holding
	 * false are skipped, since the array can keep positions that were unchecked.
	 */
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
	
	/**
	 * Converts dp to pixels using the current display density; for example, 16 on a density of 2.0
	 * gives 32.0.
	 */
	@Deprecated
	public float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	/**
	 * Width of the display in pixels from the resource display metrics.
	 */
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	/**
	 * Height of the display in pixels from the resource display metrics.
	 */
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	/**
	 * Adapter over menu2 that turns its single row into the full drawer layout and wires each menu
	 * entry's click to a navigation action.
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
			// A new row is inflated only when no recycled view is passed in; the listeners below
			// are attached again on every getView call, replacing any earlier ones.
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
			
			// Plain screen changes set action and class on the shared intent and start it, so
			// CLEAR_TOP applies and extras left by earlier taps are carried along.
			home.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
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
			
			// Targets this same activity; with CLEAR_TOP it starts a fresh copy of this screen
			// instead of stacking a second one.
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
			
			// The four web-page entries show a toast, fire a GET to the base address as a
			// reachability check, put the page address in the "fg" extra and open
			// TrainingPageActivity at once. They do not wait for the check; only its error
			// callback reacts, by reopening this screen.
			feedformulagen.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					SketchwareUtil.showMessage(getApplicationContext(), "Connecting To Platform!");
					network.startRequestNetwork("GET", "https://platform.example/agr/", "A", _network_request_listener);
					// The "fg" extra stays on the shared intent after this launch, so later
					// launches from this screen carry the last page address too.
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
			
			// Builds a plain-text share intent of its own rather than reusing navigate, and wraps
			// it in a chooser so the user picks the receiving app.
			share.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					shareSubject = "DOWNLOAD THIS AMAZING APP, CATFISH FARM MANAGER PRO. IT'S FREE.";
					// The message is one string assembled by nested concat calls, with the store
					// link at both its start and its end.
					shareText = "https://play.google.com/store/apps/details?id=com.caldelio.catfishfarmmanager\n".concat("Download this amazing app, CATFISH FARM MANAGER PRO. It's free.\n\n".concat("This app will help you perform virtually all catfish production calculations. Including\n".concat("** Stock rate calculation.\n".concat("**Pond water volume.\n".concat("**Daily feed ratio for your fish based on body weight.\n".concat("**Switching from one size of feed to another.\n".concat("**Calculate treatment dosage for your pond.\n".concat("** Estimate production need for 6 months.\n".concat("**Compute nutritional composition of any compounded feed.\n".concat("\nIT IS JUST CUSTOMIZED TO HELP YOU SUCCEED BY PROVIDING SPECIFIC ANSWERS TAILORED TO YOUR STOCK RATE AND POND NEEDS.\n\n".concat("https://play.google.com/store/apps/details?id=com.caldelio.catfishfarmmanager")))))))))));
					// ACTION_SEND with type text/plain puts the subject and body in the standard
					// EXTRA_SUBJECT and EXTRA_TEXT extras.
					Intent intent = new Intent(Intent.ACTION_SEND);
					intent.setType("text/plain");
					intent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
					intent.putExtra(Intent.EXTRA_TEXT, shareText);
					startActivity(Intent.createChooser(intent, "Share using"));
				}
			});
			
			// The same drawer view is returned whether it was inflated or recycled, now with fresh
			// listeners attached.
			return _view;
		}
	}
}
