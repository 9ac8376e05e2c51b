/*
 * Pond-treatment dose calculator screen. The user picks a rectangular or circular pond and feet or
 * meters, types the dimensions, then taps one of seven drug labels to see a dose and the pond
 * volume in litres. Each drug tap handler checks the inputs for the chosen shape and hides every
 * drug row but its own. It then writes qty, unit, in, litres and descriptivewarning, which the
 * clear and refresh buttons later empty or hide. At start-up a network request decides whether an
 * embedded web panel appears, and a one-row list holds a navigation drawer whose entries start
 * other screens through one shared Intent.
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
 * View fields are looked up once in initialize and read directly by every handler, so they are
 * only usable after setContentView has run in onCreate. All calculation happens inside click
 * handlers, from whatever the switches and text fields hold at the moment of the tap.
 */
public class CustomizeddrugsActivity extends AppCompatActivity {
	
	/**
	 * Subject and body handed to the share chooser; they are only filled when the drawer's share
	 * entry is tapped and stay empty until then.
	 */
	private String shareSubject = "";
	private String shareText = "";
	
	/**
	 * Backing rows for the drawer ListView; initializeLogic adds exactly one map, so the adapter
	 * produces the drawer layout once.
	 */
	private ArrayList<HashMap<String, Object>> menu2 = new ArrayList<>();
	
	/**
	 * One Intent reused by every navigation from this screen. Whatever an earlier call placed on
	 * it (the CLEAR_TOP flag from initializeLogic, a data Uri from the web panel, the fg extra
	 * from the drawer) stays attached to later launches unless that call overwrites it.
	 */
	private Intent navigate = new Intent();
	/**
	 * ad is used once at start-up to probe the web panel address; network is hit by the drawer's
	 * four online entries and only reacts to failures.
	 */
	private RequestNetwork ad;
	private RequestNetwork network;
	/**
	 * Both listeners are assigned at the end of initialize; initializeLogic passes
	 * _ad_request_listener to a request, so it must run after initialize or a null listener would
	 * be handed over.
	 */
	private RequestNetwork.RequestListener _ad_request_listener;
	private RequestNetwork.RequestListener _network_request_listener;
	
	private LinearLayout linear16;
	private ScrollView vscroll2;
	private ScrollView vscroll1;
	private ImageView menuopen;
	private ImageView menuclose;
	private LinearLayout linear18;
	private TextView textview10;
	private ListView listview2;
	private LinearLayout linear1;
	private LinearLayout weblinear;
	private LinearLayout linear22;
	private LinearLayout linear3;
	private LinearLayout linear4;
	private LinearLayout linear5;
	private LinearLayout linear6;
	/**
	 * Input panels for the two pond shapes; the shape switch handlers show one and hide the other,
	 * and initializeLogic starts with the rectangle panel visible.
	 */
	private LinearLayout squarelinear;
	private LinearLayout circularlinear;
	private LinearLayout linear11;
	private LinearLayout linear29;
	/**
	 * Rows wrapping the seven drug labels; a drug tap leaves only its own row visible, and refresh
	 * makes all seven visible again.
	 */
	private LinearLayout fishbioticlinear;
	private LinearLayout oxytetracyclinlinear;
	private LinearLayout formalinlinear26;
	private LinearLayout chloramphenilinear27;
	private LinearLayout potassiumlinear28;
	private LinearLayout sulphadiminelinear23;
	private LinearLayout erithrolinear25;
	/**
	 * Result and note panels, hidden at start-up and by refresh, shown by a drug tap that passes
	 * the digit check.
	 */
	private LinearLayout resultlinear;
	private LinearLayout warning;
	/**
	 * Embedded web panel inside weblinear, which stays hidden until the start-up request to its
	 * address gets a response.
	 */
	private WebView adblock;
	/**
	 * Hidden TextView used as storage for the panel address: the WebView client compares page URLs
	 * against it and both the client and the ad listener load it.
	 */
	private TextView webtext;
	private TextView textview8;
	private TextView textview15;
	/**
	 * square and circle pick the pond shape; feet and meters pick the length unit that sets the
	 * volume factor in every drug handler.
	 */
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
	private Button clearbutton5;
	private Button refresh;
	private TextView textview22;
	private TextView fishbiotic;
	private TextView oxytetracycline;
	private TextView formalin;
	private TextView chloramohenicol;
	private TextView potassium;
	private TextView sulphadimine;
	private TextView erythromycine;
	/**
	 * These four texts read as one sentence, for example "250.0", "grams in", "50000.0",
	 * "litres.", and descriptivewarning carries the drug's handling note.
	 */
	private TextView qty;
	private TextView unit;
	private TextView in;
	private TextView litres;
	private TextView descriptivewarning;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// setContentView must come first, because initialize looks up every view by id in this
		// layout and would get nulls otherwise.
		setContentView(R.layout.customizeddrugs);
		// Firebase is set up before any view work; nothing else in this class calls it afterwards.
		FirebaseApp.initializeApp(this);
		initialize(_savedInstanceState);
		// Runs after initialize so the views and the ad listener it relies on are already
		// assigned.
		initializeLogic();
	}
	
	/**
	 * Binds each field to its view, creates the two request objects and attaches every listener.
	 * It only wires behaviour and computes nothing; the screen's starting visibility and the first
	 * network request come afterwards in initializeLogic.
	 */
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
		linear22 = (LinearLayout) findViewById(R.id.linear22);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		linear4 = (LinearLayout) findViewById(R.id.linear4);
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		linear6 = (LinearLayout) findViewById(R.id.linear6);
		squarelinear = (LinearLayout) findViewById(R.id.squarelinear);
		circularlinear = (LinearLayout) findViewById(R.id.circularlinear);
		linear11 = (LinearLayout) findViewById(R.id.linear11);
		linear29 = (LinearLayout) findViewById(R.id.linear29);
		fishbioticlinear = (LinearLayout) findViewById(R.id.fishbioticlinear);
		oxytetracyclinlinear = (LinearLayout) findViewById(R.id.oxytetracyclinlinear);
		formalinlinear26 = (LinearLayout) findViewById(R.id.formalinlinear26);
		chloramphenilinear27 = (LinearLayout) findViewById(R.id.chloramphenilinear27);
		potassiumlinear28 = (LinearLayout) findViewById(R.id.potassiumlinear28);
		sulphadiminelinear23 = (LinearLayout) findViewById(R.id.sulphadiminelinear23);
		erithrolinear25 = (LinearLayout) findViewById(R.id.erithrolinear25);
		resultlinear = (LinearLayout) findViewById(R.id.resultlinear);
		warning = (LinearLayout) findViewById(R.id.warning);
		adblock = (WebView) findViewById(R.id.adblock);
		// JavaScript and zoom are turned on only for the web panel; the calculator itself does not
		// use the WebView.
		adblock.getSettings().setJavaScriptEnabled(true);
		adblock.getSettings().setSupportZoom(true);
		webtext = (TextView) findViewById(R.id.webtext);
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
		clearbutton5 = (Button) findViewById(R.id.clearbutton5);
		refresh = (Button) findViewById(R.id.refresh);
		textview22 = (TextView) findViewById(R.id.textview22);
		fishbiotic = (TextView) findViewById(R.id.fishbiotic);
		oxytetracycline = (TextView) findViewById(R.id.oxytetracycline);
		formalin = (TextView) findViewById(R.id.formalin);
		chloramohenicol = (TextView) findViewById(R.id.chloramohenicol);
		potassium = (TextView) findViewById(R.id.potassium);
		sulphadimine = (TextView) findViewById(R.id.sulphadimine);
		erythromycine = (TextView) findViewById(R.id.erythromycine);
		qty = (TextView) findViewById(R.id.qty);
		unit = (TextView) findViewById(R.id.unit);
		in = (TextView) findViewById(R.id.in);
		litres = (TextView) findViewById(R.id.litres);
		descriptivewarning = (TextView) findViewById(R.id.descriptivewarning);
		// Both request objects take the activity as context and are idle until startRequestNetwork
		// is called on them.
		ad = new RequestNetwork(this);
		network = new RequestNetwork(this);
		
		// Opening the drawer swaps the two icons and shows the drawer scroll view (vscroll2) in
		// place of the form (vscroll1). menuclose reverses the same four views, so starting from
		// the state initializeLogic sets, exactly one icon and one scroll view are visible.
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
			public void onPageStarted(WebView _param1, String _param2, Bitmap _param3) {
				// Any page start whose URL differs from the stored address, such as a tapped link
				// or a redirect, is handed to an outside ACTION_VIEW activity, and the panel goes
				// back to the stored address. The comparison is exact text, so an address
				// differing only by a trailing slash or a query part counts as different; the
				// stored address itself passes straight to super.
				if (!_param2.equals(webtext.getText().toString())) {
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setData(Uri.parse(_param2));
					// Clearing the component drops a target class left on the shared Intent by an
					// earlier drawer navigation, so the system resolves the viewer from the action
					// and the Uri alone.
					navigate.setComponent(null);
					startActivity(navigate);
					// Reloading the stored address starts a page whose URL matches webtext, so
					// this branch is not entered again for that load.
					adblock.loadUrl(webtext.getText().toString());
				}
				super.onPageStarted(_param1, _param2, _param3);
			}
			
			@Override
			public void onPageFinished(WebView _param1, String _param2) {
				super.onPageFinished(_param1, _param2);
			}
		});
		
		square.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A Switch toggles itself before its click listener runs, so
				// setChecked(isChecked()) keeps that new state. Whatever the new state, the
				// handler then turns circle off and shows the rectangle inputs. Worked case:
				// square off and circle on; the tap toggles square on, its change listener finds
				// circle already on, then circle is turned off here, and its listener finds square
				// already on. The result is square on, circle off and the rectangle panel shown.
				square.setChecked(square.isChecked());
				circle.setChecked(false);
				squarelinear.setVisibility(View.VISIBLE);
				circularlinear.setVisibility(View.GONE);
			}
		});
		
		square.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _param1, boolean _param2) {
				// Every change of square, including ones made by setChecked in other handlers,
				// sets circle on. Because these paired listeners only ever set true, and
				// setChecked notifies only when the state actually changes, the chain between the
				// two switches ends after one hop each way.
				circle.setChecked(true);
			}
		});
		
		circle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Mirror of the square click: keeps circle's toggled state, turns square off and
				// shows the circle inputs (diameter and depth) in place of the rectangle ones.
				circle.setChecked(circle.isChecked());
				square.setChecked(false);
				squarelinear.setVisibility(View.GONE);
				circularlinear.setVisibility(View.VISIBLE);
			}
		});
		
		circle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _param1, boolean _param2) {
				// Mirror of square's change listener: any change of circle sets square on, ending
				// once the target already holds true.
				square.setChecked(true);
			}
		});
		
		// Same pairing as the shape switches, but no panel changes; the drug handlers read feet
		// and meters only at tap time to choose the volume factor.
		feet.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				feet.setChecked(feet.isChecked());
				meters.setChecked(false);
			}
		});
		
		feet.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _param1, boolean _param2) {
				// Any change of feet sets meters on; as with the shape pair, the chain stops
				// because only true is ever set.
				meters.setChecked(true);
			}
		});
		
		meters.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				meters.setChecked(meters.isChecked());
				// Tapping meters keeps its toggled state and turns feet off, whose change listener
				// then finds meters already on.
				feet.setChecked(false);
			}
		});
		
		meters.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _param1, boolean _param2) {
				feet.setChecked(true);
			}
		});
		
		clearbutton5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Empties the five inputs and the five result texts but leaves the result panel,
				// warning panel and drug rows as they are; refresh is the handler that changes
				// their visibility.
				lengthedittext1.setText("");
				widthedittext2.setText("");
				waterdepthedittext3.setText("");
				diameteredittext4.setText("");
				wateredittext5.setText("");
				qty.setText("");
				unit.setText("");
				in.setText("");
				litres.setText("");
				descriptivewarning.setText("");
			}
		});
		
		refresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Returns the result area to its start-up look: result and warning hidden and all
				// seven drug rows visible again, since each drug tap leaves only its own row
				// showing. The input fields and result texts keep their contents.
				resultlinear.setVisibility(View.GONE);
				warning.setVisibility(View.GONE);
				fishbioticlinear.setVisibility(View.VISIBLE);
				oxytetracyclinlinear.setVisibility(View.VISIBLE);
				formalinlinear26.setVisibility(View.VISIBLE);
				chloramphenilinear27.setVisibility(View.VISIBLE);
				potassiumlinear28.setVisibility(View.VISIBLE);
				sulphadiminelinear23.setVisibility(View.VISIBLE);
				erithrolinear25.setVisibility(View.VISIBLE);
			}
		});
		
		// Each of the seven drug handlers follows this pattern and differs only in its per-litre
		// rate, unit text and note: shape branch, digit check, row visibility, then one block per
		// unit switch. The two shape blocks are separate ifs, so with both shape switches on, the
		// circle block runs second and its text is what remains; with neither on, the tap does
		// nothing.
		fishbiotic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (square.isChecked()) {
					// Each field must hold a digit, so an empty field or a lone "." is rejected.
					// Zero and negative values pass through and give 0.0 or negative results.
					if (lengthedittext1.getText().toString().matches(".*[0-9].*") && widthedittext2.getText().toString().matches(".*[0-9].*") && waterdepthedittext3.getText().toString().matches(".*[0-9].*")) {
						// Only this drug's row stays visible among the seven, so the result panel
						// reads against the drug that was tapped.
						resultlinear.setVisibility(View.VISIBLE);
						warning.setVisibility(View.VISIBLE);
						fishbioticlinear.setVisibility(View.VISIBLE);
						oxytetracyclinlinear.setVisibility(View.GONE);
						formalinlinear26.setVisibility(View.GONE);
						chloramphenilinear27.setVisibility(View.GONE);
						potassiumlinear28.setVisibility(View.GONE);
						sulphadiminelinear23.setVisibility(View.GONE);
						erithrolinear25.setVisibility(View.GONE);
						// Feet branch: volume in litres is length × width × depth × 28.314, and
						// the dose is that volume × 0.005. Example 10 × 5 × 1: volume 1415.7, dose
						// 7.0785, shown as 7.1.
						if (feet.isChecked()) {
							// Formatting with US symbols gives a '.' separator, so
							// Double.parseDouble can read the one-decimal text back;
							// String.valueOf then prints the double again. DecimalFormat's default
							// HALF_EVEN rounding applies, so 0.25 shows as 0.2 and 0.75 as 0.8.
							// Java prints a double of ten million or more in exponent form, so a
							// volume of 12000000 shows as 1.2E7.
							qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(lengthedittext1.getText().toString()) * Double.parseDouble(widthedittext2.getText().toString()) * (Double.parseDouble(waterdepthedittext3.getText().toString()) * 28.314) * 0.005))));
							unit.setText("grams in");
							in.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(lengthedittext1.getText().toString()) * Double.parseDouble(widthedittext2.getText().toString()) * Double.parseDouble(waterdepthedittext3.getText().toString()) * 28.314))));
							litres.setText("litres.");
							descriptivewarning.setText("Note that this treatment should be carried out with aeration for best results. Replace pond water afer 24hours.");
						}
						// Meters branch uses 1000 in place of 28.314: 10 × 5 × 1 gives 50000.0
						// litres and a dose of 250.0. The two unit ifs are independent, so with
						// both switches on the meters text is what remains, and with neither on
						// the panels appear while the texts keep their earlier values.
						if (meters.isChecked()) {
							qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(lengthedittext1.getText().toString()) * Double.parseDouble(widthedittext2.getText().toString()) * (Double.parseDouble(waterdepthedittext3.getText().toString()) * 1000) * 0.005))));
							unit.setText("grams in");
							in.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(lengthedittext1.getText().toString()) * Double.parseDouble(widthedittext2.getText().toString()) * Double.parseDouble(waterdepthedittext3.getText().toString()) * 1000))));
							litres.setText("litres.");
							descriptivewarning.setText("Note that this treatment should be carried out with aeration for best results. Replace pond water afer 24hours.");
						}
					}
					else {
						// Reached when any of the three rectangle fields holds no digit; no result
						// text or visibility changes in that case, only the message.
						SketchwareUtil.showMessage(getApplicationContext(), "PLEASE SUPPLY ALL VALUES!!!");
					}
				}
				// Circle branch: volume is π × (diameter ÷ 2)² × depth × the unit factor, and the
				// dose multiplier folds the drug rate into that factor: 0.14157 is 28.314 × 0.005,
				// and 5 is 1000 × 0.005.
				if (circle.isChecked()) {
					if (diameteredittext4.getText().toString().matches(".*[0-9].*") && wateredittext5.getText().toString().matches(".*[0-9].*")) {
						resultlinear.setVisibility(View.VISIBLE);
						warning.setVisibility(View.VISIBLE);
						fishbioticlinear.setVisibility(View.VISIBLE);
						oxytetracyclinlinear.setVisibility(View.GONE);
						formalinlinear26.setVisibility(View.GONE);
						chloramphenilinear27.setVisibility(View.GONE);
						potassiumlinear28.setVisibility(View.GONE);
						sulphadiminelinear23.setVisibility(View.GONE);
						erithrolinear25.setVisibility(View.GONE);
						if (feet.isChecked()) {
							// Example in feet, diameter 10 and depth 2: π × 25 × 2 = 157.08; dose
							// 157.08 × 0.14157 = 22.24, shown as 22.2; volume 157.08 × 28.314 =
							// 4447.55, shown as 4447.6.
							qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Math.PI * ((Double.parseDouble(diameteredittext4.getText().toString()) / 2) * (Double.parseDouble(diameteredittext4.getText().toString()) / 2)) * Double.parseDouble(wateredittext5.getText().toString()) * 0.14157) )));
							unit.setText("grams in");
							in.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Math.PI * ((Double.parseDouble(diameteredittext4.getText().toString()) / 2) * (Double.parseDouble(diameteredittext4.getText().toString()) / 2)) * Double.parseDouble(wateredittext5.getText().toString()) * 28.314) )));
							litres.setText("litres.");
							descriptivewarning.setText("Note that this treatment should be carried out with aeration for best results. Replace pond water afer 24hours.");
						}
						if (meters.isChecked()) {
							// Example in meters, diameter 2 and depth 1: π × 1 × 1 = 3.1416, so
							// the dose is 15.7 grams and the volume is 3141.6 litres.
							qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Math.PI * ((Double.parseDouble(diameteredittext4.getText().toString()) / 2) * (Double.parseDouble(diameteredittext4.getText().toString()) / 2)) * Double.parseDouble(wateredittext5.getText().toString()) * 5) )));
							unit.setText("grams in");
							in.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Math.PI * ((Double.parseDouble(diameteredittext4.getText().toString()) / 2) * (Double.parseDouble(diameteredittext4.getText().toString()) / 2)) * Double.parseDouble(wateredittext5.getText().toString()) * 1000) )));
							litres.setText("litres.");
							descriptivewarning.setText("Note that this treatment should be carried out with aeration for best results. Replace pond water afer 24hours.");
						}
					}
					else {
						// Reached when the diameter or depth field holds no digit; the rectangle
						// fields are not consulted in the circle branch.
						SketchwareUtil.showMessage(getApplicationContext(), "PLEASE SUPPLY ALL VALUES!!!");
					}
				}
			}
		});
		
		// Same flow as the first drug with a rate of 0.01 per litre, so each dose is twice the
		// 0.005 drug's for the same pond.
		oxytetracycline.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (square.isChecked()) {
					if (lengthedittext1.getText().toString().matches(".*[0-9].*") && widthedittext2.getText().toString().matches(".*[0-9].*") && waterdepthedittext3.getText().toString().matches(".*[0-9].*")) {
						resultlinear.setVisibility(View.VISIBLE);
						warning.setVisibility(View.VISIBLE);
						fishbioticlinear.setVisibility(View.GONE);
						oxytetracyclinlinear.setVisibility(View.VISIBLE);
						formalinlinear26.setVisibility(View.GONE);
						chloramphenilinear27.setVisibility(View.GONE);
						potassiumlinear28.setVisibility(View.GONE);
						sulphadiminelinear23.setVisibility(View.GONE);
						erithrolinear25.setVisibility(View.GONE);
						if (feet.isChecked()) {
							// Example in feet, 10 × 5 × 1: volume 1415.7 litres, dose 14.157,
							// shown as 14.2.
							qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(lengthedittext1.getText().toString()) * Double.parseDouble(widthedittext2.getText().toString()) * (Double.parseDouble(waterdepthedittext3.getText().toString()) * 28.314) * 0.01))));
							unit.setText("grams in");
							in.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(lengthedittext1.getText().toString()) * Double.parseDouble(widthedittext2.getText().toString()) * Double.parseDouble(waterdepthedittext3.getText().toString()) * 28.314))));
							litres.setText("litres.");
							descriptivewarning.setText("Note that this treatment should be carried out with aeration for best results. Replace pond water afer 24hours.");
						}
						if (meters.isChecked()) {
							// Example in meters, 4 × 3 × 1.5: volume 18000.0 litres, dose 180.0
							// grams.
							qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(lengthedittext1.getText().toString()) * Double.parseDouble(widthedittext2.getText().toString()) * (Double.parseDouble(waterdepthedittext3.getText().toString()) * 1000) * 0.01))));
							unit.setText("grams in");
							in.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(lengthedittext1.getText().toString()) * Double.parseDouble(widthedittext2.getText().toString()) * Double.parseDouble(waterdepthedittext3.getText().toString()) * 1000))));
							litres.setText("litres.");
							descriptivewarning.setText("Note that this treatment should be carried out with aeration for best results. Replace pond water afer 24hours.");
						}
					}
					else {
						SketchwareUtil.showMessage(getApplicationContext(), "PLEASE SUPPLY ALL VALUES!!!");
					}
				}
				if (circle.isChecked()) {
					if (diameteredittext4.getText().toString().matches(".*[0-9].*") && wateredittext5.getText().toString().matches(".*[0-9].*")) {
						resultlinear.setVisibility(View.VISIBLE);
						warning.setVisibility(View.VISIBLE);
						fishbioticlinear.setVisibility(View.GONE);
						oxytetracyclinlinear.setVisibility(View.VISIBLE);
						formalinlinear26.setVisibility(View.GONE);
						chloramphenilinear27.setVisibility(View.GONE);
						potassiumlinear28.setVisibility(View.GONE);
						sulphadiminelinear23.setVisibility(View.GONE);
						erithrolinear25.setVisibility(View.GONE);
						if (feet.isChecked()) {
							// 0.28314 is 28.314 × 0.01, the rate folded into the feet volume
							// factor, in the same way as the meters multiplier 10 = 1000 × 0.01
							// below.
							qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Math.PI * ((Double.parseDouble(diameteredittext4.getText().toString()) / 2) * (Double.parseDouble(diameteredittext4.getText().toString()) / 2)) * Double.parseDouble(wateredittext5.getText().toString()) * 0.28314) )));
							unit.setText("grams in");
							in.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Math.PI * ((Double.parseDouble(diameteredittext4.getText().toString()) / 2) * (Double.parseDouble(diameteredittext4.getText().toString()) / 2)) * Double.parseDouble(wateredittext5.getText().toString()) * 28.314) )));
							litres.setText("litres.");
							descriptivewarning.setText("Note that this treatment should be carried out with aeration for best results. Replace pond water afer 24hours.");
						}
						if (meters.isChecked()) {
							// Example in meters, diameter 4 and depth 1: π × 4 = 12.566, so the
							// dose is 125.7 grams and the volume is 12566.4 litres.
							qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Math.PI * ((Double.parseDouble(diameteredittext4.getText().toString()) / 2) * (Double.parseDouble(diameteredittext4.getText().toString()) / 2)) * Double.parseDouble(wateredittext5.getText().toString()) * 10) )));
							unit.setText("grams in");
							in.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Math.PI * ((Double.parseDouble(diameteredittext4.getText().toString()) / 2) * (Double.parseDouble(diameteredittext4.getText().toString()) / 2)) * Double.parseDouble(wateredittext5.getText().toString()) * 1000) )));
							litres.setText("litres.");
							descriptivewarning.setText("Note that this treatment should be carried out with aeration for best results. Replace pond water afer 24hours.");
						}
					}
					else {
						SketchwareUtil.showMessage(getApplicationContext(), "PLEASE SUPPLY ALL VALUES!!!");
					}
				}
			}
		});
		
		// Rate 0.015, with the unit text "mls in" in place of grams and the volume labelled as
		// litres of pond water; the note text matches the other drugs.
		formalin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (square.isChecked()) {
					if (lengthedittext1.getText().toString().matches(".*[0-9].*") && widthedittext2.getText().toString().matches(".*[0-9].*") && waterdepthedittext3.getText().toString().matches(".*[0-9].*")) {
						resultlinear.setVisibility(View.VISIBLE);
						warning.setVisibility(View.VISIBLE);
						fishbioticlinear.setVisibility(View.GONE);
						oxytetracyclinlinear.setVisibility(View.GONE);
						formalinlinear26.setVisibility(View.VISIBLE);
						chloramphenilinear27.setVisibility(View.GONE);
						potassiumlinear28.setVisibility(View.GONE);
						sulphadiminelinear23.setVisibility(View.GONE);
						erithrolinear25.setVisibility(View.GONE);
						if (feet.isChecked()) {
							qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(lengthedittext1.getText().toString()) * Double.parseDouble(widthedittext2.getText().toString()) * (Double.parseDouble(waterdepthedittext3.getText().toString()) * 28.314) * 0.015))));
							unit.setText("mls in");
							in.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(lengthedittext1.getText().toString()) * Double.parseDouble(widthedittext2.getText().toString()) * Double.parseDouble(waterdepthedittext3.getText().toString()) * 28.314))));
							litres.setText("litres of pond water.");
							descriptivewarning.setText("Note that this treatment should be carried out with aeration for best results. Replace pond water afer 24hours.");
						}
						if (meters.isChecked()) {
							// Example in meters, 2 × 2 × 1: volume 4000.0 litres, dose 60.0 mls.
							qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(lengthedittext1.getText().toString()) * Double.parseDouble(widthedittext2.getText().toString()) * (Double.parseDouble(waterdepthedittext3.getText().toString()) * 1000) * 0.015))));
							unit.setText("mls in");
							in.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(lengthedittext1.getText().toString()) * Double.parseDouble(widthedittext2.getText().toString()) * Double.parseDouble(waterdepthedittext3.getText().toString()) * 1000))));
							litres.setText("litres of pond water.");
							descriptivewarning.setText("Note that this treatment should be carried out with aeration for best results. Replace pond water afer 24hours.");
						}
					}
					else {
						SketchwareUtil.showMessage(getApplicationContext(), "PLEASE SUPPLY ALL VALUES!!!");
					}
				}
				if (circle.isChecked()) {
					if (diameteredittext4.getText().toString().matches(".*[0-9].*") && wateredittext5.getText().toString().matches(".*[0-9].*")) {
						resultlinear.setVisibility(View.VISIBLE);
						warning.setVisibility(View.VISIBLE);
						fishbioticlinear.setVisibility(View.GONE);
						oxytetracyclinlinear.setVisibility(View.GONE);
						formalinlinear26.setVisibility(View.VISIBLE);
						chloramphenilinear27.setVisibility(View.GONE);
						potassiumlinear28.setVisibility(View.GONE);
						sulphadiminelinear23.setVisibility(View.GONE);
						erithrolinear25.setVisibility(View.GONE);
						if (feet.isChecked()) {
							// 0.42471 is 28.314 × 0.015. Example in feet, diameter 6 and depth 1:
							// π × 9 = 28.274; dose 12.008, shown as 12.0; volume 800.6 litres.
							qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Math.PI * ((Double.parseDouble(diameteredittext4.getText().toString()) / 2) * (Double.parseDouble(diameteredittext4.getText().toString()) / 2)) * Double.parseDouble(wateredittext5.getText().toString()) * 0.42471) )));
							unit.setText("mls in");
							in.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Math.PI * ((Double.parseDouble(diameteredittext4.getText().toString()) / 2) * (Double.parseDouble(diameteredittext4.getText().toString()) / 2)) * Double.parseDouble(wateredittext5.getText().toString()) * 28.314) )));
							litres.setText("litres of pond water.");
							descriptivewarning.setText("Note that this treatment should be carried out with aeration for best results. Replace pond water afer 24hours.");
						}
						if (meters.isChecked()) {
							// 15 is 1000 × 0.015, so a meters circle of diameter 2 and depth 1
							// gives 47.1 mls in 3141.6 litres.
							qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Math.PI * ((Double.parseDouble(diameteredittext4.getText().toString()) / 2) * (Double.parseDouble(diameteredittext4.getText().toString()) / 2)) * Double.parseDouble(wateredittext5.getText().toString()) * 15) )));
							unit.setText("mls in");
							in.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Math.PI * ((Double.parseDouble(diameteredittext4.getText().toString()) / 2) * (Double.parseDouble(diameteredittext4.getText().toString()) / 2)) * Double.parseDouble(wateredittext5.getText().toString()) * 1000) )));
							litres.setText("litres of pond water.");
							descriptivewarning.setText("Note that this treatment should be carried out with aeration for best results. Replace pond water afer 24hours.");
						}
					}
					else {
						SketchwareUtil.showMessage(getApplicationContext(), "PLEASE SUPPLY ALL VALUES!!!");
					}
				}
			}
		});
		
		// Uses the same 0.01 rate and multipliers as the oxytetracycline handler but its own
		// literal copies, so changing one handler's rate leaves the other unchanged. Only the
		// volume label text differs.
		chloramohenicol.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (square.isChecked()) {
					if (lengthedittext1.getText().toString().matches(".*[0-9].*") && widthedittext2.getText().toString().matches(".*[0-9].*") && waterdepthedittext3.getText().toString().matches(".*[0-9].*")) {
						resultlinear.setVisibility(View.VISIBLE);
						warning.setVisibility(View.VISIBLE);
						fishbioticlinear.setVisibility(View.GONE);
						oxytetracyclinlinear.setVisibility(View.GONE);
						formalinlinear26.setVisibility(View.GONE);
						chloramphenilinear27.setVisibility(View.VISIBLE);
						potassiumlinear28.setVisibility(View.GONE);
						sulphadiminelinear23.setVisibility(View.GONE);
						erithrolinear25.setVisibility(View.GONE);
						if (feet.isChecked()) {
							// Example in feet, 20 × 10 × 2: volume 11325.6 litres, dose 113.256,
							// shown as 113.3 grams.
							qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(lengthedittext1.getText().toString()) * Double.parseDouble(widthedittext2.getText().toString()) * (Double.parseDouble(waterdepthedittext3.getText().toString()) * 28.314) * 0.01))));
							unit.setText("grams in");
							in.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(lengthedittext1.getText().toString()) * Double.parseDouble(widthedittext2.getText().toString()) * Double.parseDouble(waterdepthedittext3.getText().toString()) * 28.314))));
							litres.setText("litres of pond water.");
							descriptivewarning.setText("Note that this treatment should be carried out with aeration for best results. Replace pond water afer 24hours.");
						}
						if (meters.isChecked()) {
							qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(lengthedittext1.getText().toString()) * Double.parseDouble(widthedittext2.getText().toString()) * (Double.parseDouble(waterdepthedittext3.getText().toString()) * 1000) * 0.01))));
							unit.setText("grams in");
							in.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(lengthedittext1.getText().toString()) * Double.parseDouble(widthedittext2.getText().toString()) * Double.parseDouble(waterdepthedittext3.getText().toString()) * 1000))));
							litres.setText("litres of pond water.");
							descriptivewarning.setText("Note that this treatment should be carried out with aeration for best results. Replace pond water afer 24hours.");
						}
					}
					else {
						SketchwareUtil.showMessage(getApplicationContext(), "PLEASE SUPPLY ALL VALUES!!!");
					}
				}
				if (circle.isChecked()) {
					if (diameteredittext4.getText().toString().matches(".*[0-9].*") && wateredittext5.getText().toString().matches(".*[0-9].*")) {
						resultlinear.setVisibility(View.VISIBLE);
						warning.setVisibility(View.VISIBLE);
						fishbioticlinear.setVisibility(View.GONE);
						oxytetracyclinlinear.setVisibility(View.GONE);
						formalinlinear26.setVisibility(View.GONE);
						chloramphenilinear27.setVisibility(View.VISIBLE);
						potassiumlinear28.setVisibility(View.GONE);
						sulphadiminelinear23.setVisibility(View.GONE);
						erithrolinear25.setVisibility(View.GONE);
						if (feet.isChecked()) {
							// 0.28314 and, in the meters block, 10 are the 0.01 rate times 28.314
							// and 1000, the same products as the oxytetracycline circle branch.
							qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Math.PI * ((Double.parseDouble(diameteredittext4.getText().toString()) / 2) * (Double.parseDouble(diameteredittext4.getText().toString()) / 2)) * Double.parseDouble(wateredittext5.getText().toString()) * 0.28314) )));
							unit.setText("grams in");
							in.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Math.PI * ((Double.parseDouble(diameteredittext4.getText().toString()) / 2) * (Double.parseDouble(diameteredittext4.getText().toString()) / 2)) * Double.parseDouble(wateredittext5.getText().toString()) * 28.314) )));
							litres.setText("litres of pond water.");
							descriptivewarning.setText("Note that this treatment should be carried out with aeration for best results. Replace pond water afer 24hours.");
						}
						if (meters.isChecked()) {
							qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Math.PI * ((Double.parseDouble(diameteredittext4.getText().toString()) / 2) * (Double.parseDouble(diameteredittext4.getText().toString()) / 2)) * Double.parseDouble(wateredittext5.getText().toString()) * 10) )));
							unit.setText("grams in");
							in.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Math.PI * ((Double.parseDouble(diameteredittext4.getText().toString()) / 2) * (Double.parseDouble(diameteredittext4.getText().toString()) / 2)) * Double.parseDouble(wateredittext5.getText().toString()) * 1000) )));
							litres.setText("litres of pond water.");
							descriptivewarning.setText("Note that this treatment should be carried out with aeration for best results. Replace pond water afer 24hours.");
						}
					}
					else {
						SketchwareUtil.showMessage(getApplicationContext(), "PLEASE SUPPLY ALL VALUES!!!");
					}
				}
			}
		});
		
		// Rate 0.002, and the note adds a limit of once a week on top of the aeration and
		// water-change text the other drugs show.
		potassium.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (square.isChecked()) {
					if (lengthedittext1.getText().toString().matches(".*[0-9].*") && widthedittext2.getText().toString().matches(".*[0-9].*") && waterdepthedittext3.getText().toString().matches(".*[0-9].*")) {
						resultlinear.setVisibility(View.VISIBLE);
						warning.setVisibility(View.VISIBLE);
						fishbioticlinear.setVisibility(View.GONE);
						oxytetracyclinlinear.setVisibility(View.GONE);
						formalinlinear26.setVisibility(View.GONE);
						chloramphenilinear27.setVisibility(View.GONE);
						potassiumlinear28.setVisibility(View.VISIBLE);
						sulphadiminelinear23.setVisibility(View.GONE);
						erithrolinear25.setVisibility(View.GONE);
						if (feet.isChecked()) {
							// Example in feet, 10 × 5 × 1: volume 1415.7 litres, dose 2.8314,
							// shown as 2.8 grams.
							qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(lengthedittext1.getText().toString()) * Double.parseDouble(widthedittext2.getText().toString()) * (Double.parseDouble(waterdepthedittext3.getText().toString()) * 28.314) * 0.002))));
							unit.setText("grams in");
							in.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(lengthedittext1.getText().toString()) * Double.parseDouble(widthedittext2.getText().toString()) * Double.parseDouble(waterdepthedittext3.getText().toString()) * 28.314))));
							litres.setText("litres of pond water.");
							descriptivewarning.setText("Note that this treatment should be carried out with aeration for best results. Replace pond water afer 24hours. Do not administer this medication more than once in the space of a week.");
						}
						if (meters.isChecked()) {
							// Example in meters, 10 × 5 × 1: volume 50000.0 litres, dose 100.0
							// grams.
							qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(lengthedittext1.getText().toString()) * Double.parseDouble(widthedittext2.getText().toString()) * (Double.parseDouble(waterdepthedittext3.getText().toString()) * 1000) * 0.002))));
							unit.setText("grams in");
							in.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(lengthedittext1.getText().toString()) * Double.parseDouble(widthedittext2.getText().toString()) * Double.parseDouble(waterdepthedittext3.getText().toString()) * 1000))));
							litres.setText("litres of pond water.");
							descriptivewarning.setText("Note that this treatment should be carried out with aeration for best results. Replace pond water afer 24hours. Do not administer this medication more than once in the space of a week.");
						}
					}
					else {
						SketchwareUtil.showMessage(getApplicationContext(), "PLEASE SUPPLY ALL VALUES!!!");
					}
				}
				if (circle.isChecked()) {
					if (diameteredittext4.getText().toString().matches(".*[0-9].*") && wateredittext5.getText().toString().matches(".*[0-9].*")) {
						resultlinear.setVisibility(View.VISIBLE);
						warning.setVisibility(View.VISIBLE);
						fishbioticlinear.setVisibility(View.GONE);
						oxytetracyclinlinear.setVisibility(View.GONE);
						formalinlinear26.setVisibility(View.GONE);
						chloramphenilinear27.setVisibility(View.GONE);
						potassiumlinear28.setVisibility(View.VISIBLE);
						sulphadiminelinear23.setVisibility(View.GONE);
						erithrolinear25.setVisibility(View.GONE);
						if (feet.isChecked()) {
							// 0.056628000000000005 is the double value of 28.314 × 0.002 written
							// out in full; the one-decimal rounding makes the trailing digits
							// irrelevant to the shown dose.
							qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Math.PI * ((Double.parseDouble(diameteredittext4.getText().toString()) / 2) * (Double.parseDouble(diameteredittext4.getText().toString()) / 2)) * Double.parseDouble(wateredittext5.getText().toString()) * 0.056628000000000005) )));
							unit.setText("grams in");
							in.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Math.PI * ((Double.parseDouble(diameteredittext4.getText().toString()) / 2) * (Double.parseDouble(diameteredittext4.getText().toString()) / 2)) * Double.parseDouble(wateredittext5.getText().toString()) * 28.314) )));
							litres.setText("litres of pond water.");
							descriptivewarning.setText("Note that this treatment should be carried out with aeration for best results. Replace pond water afer 24hours. Do not administer this medication more than once in the space of a week.");
						}
						if (meters.isChecked()) {
							// 2 is 1000 × 0.002; a meters circle of diameter 2 and depth 1 gives
							// 6.3 grams in 3141.6 litres.
							qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Math.PI * ((Double.parseDouble(diameteredittext4.getText().toString()) / 2) * (Double.parseDouble(diameteredittext4.getText().toString()) / 2)) * Double.parseDouble(wateredittext5.getText().toString()) * 2) )));
							unit.setText("grams in");
							in.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Math.PI * ((Double.parseDouble(diameteredittext4.getText().toString()) / 2) * (Double.parseDouble(diameteredittext4.getText().toString()) / 2)) * Double.parseDouble(wateredittext5.getText().toString()) * 1000) )));
							litres.setText("litres of pond water.");
							descriptivewarning.setText("Note that this treatment should be carried out with aeration for best results. Replace pond water afer 24hours. Do not administer this medication more than once in the space of a week.");
						}
					}
					else {
						SketchwareUtil.showMessage(getApplicationContext(), "PLEASE SUPPLY ALL VALUES!!!");
					}
				}
			}
		});
		
		// Rate 0.000025, far below the others, so small ponds round to zero: any volume below 2000
		// litres gives a dose under 0.05, which the one-decimal format shows as 0.0.
		sulphadimine.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (square.isChecked()) {
					if (lengthedittext1.getText().toString().matches(".*[0-9].*") && widthedittext2.getText().toString().matches(".*[0-9].*") && waterdepthedittext3.getText().toString().matches(".*[0-9].*")) {
						resultlinear.setVisibility(View.VISIBLE);
						warning.setVisibility(View.VISIBLE);
						fishbioticlinear.setVisibility(View.GONE);
						oxytetracyclinlinear.setVisibility(View.GONE);
						formalinlinear26.setVisibility(View.GONE);
						chloramphenilinear27.setVisibility(View.GONE);
						potassiumlinear28.setVisibility(View.GONE);
						sulphadiminelinear23.setVisibility(View.VISIBLE);
						erithrolinear25.setVisibility(View.GONE);
						if (feet.isChecked()) {
							// Example in feet, 10 × 5 × 1: volume 1415.7 litres, dose 0.0354,
							// shown as 0.0.
							qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(lengthedittext1.getText().toString()) * Double.parseDouble(widthedittext2.getText().toString()) * (Double.parseDouble(waterdepthedittext3.getText().toString()) * 28.314) * 0.000025))));
							unit.setText("grams in");
							in.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(lengthedittext1.getText().toString()) * Double.parseDouble(widthedittext2.getText().toString()) * Double.parseDouble(waterdepthedittext3.getText().toString()) * 28.314))));
							litres.setText("litres of pond water.");
							descriptivewarning.setText("Note that this treatment should be carried out with aeration for best results. Replace pond water afer 24hours.");
						}
						if (meters.isChecked()) {
							qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(lengthedittext1.getText().toString()) * Double.parseDouble(widthedittext2.getText().toString()) * (Double.parseDouble(waterdepthedittext3.getText().toString()) * 1000) * 0.000025))));
							unit.setText("grams in");
							in.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(lengthedittext1.getText().toString()) * Double.parseDouble(widthedittext2.getText().toString()) * Double.parseDouble(waterdepthedittext3.getText().toString()) * 1000))));
							litres.setText("litres of pond water.");
							descriptivewarning.setText("Note that this treatment should be carried out with aeration for best results. Replace pond water afer 24hours.");
						}
					}
					else {
						SketchwareUtil.showMessage(getApplicationContext(), "PLEASE SUPPLY ALL VALUES!!!");
					}
				}
				if (circle.isChecked()) {
					if (diameteredittext4.getText().toString().matches(".*[0-9].*") && wateredittext5.getText().toString().matches(".*[0-9].*")) {
						resultlinear.setVisibility(View.VISIBLE);
						warning.setVisibility(View.VISIBLE);
						fishbioticlinear.setVisibility(View.GONE);
						oxytetracyclinlinear.setVisibility(View.GONE);
						formalinlinear26.setVisibility(View.GONE);
						chloramphenilinear27.setVisibility(View.GONE);
						potassiumlinear28.setVisibility(View.GONE);
						sulphadiminelinear23.setVisibility(View.VISIBLE);
						erithrolinear25.setVisibility(View.GONE);
						if (feet.isChecked()) {
							// 0.00070785 is 28.314 × 0.000025, the rate folded into the feet
							// volume factor.
							qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Math.PI * ((Double.parseDouble(diameteredittext4.getText().toString()) / 2) * (Double.parseDouble(diameteredittext4.getText().toString()) / 2)) * Double.parseDouble(wateredittext5.getText().toString()) * 0.00070785) )));
							unit.setText("grams in");
							in.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Math.PI * ((Double.parseDouble(diameteredittext4.getText().toString()) / 2) * (Double.parseDouble(diameteredittext4.getText().toString()) / 2)) * Double.parseDouble(wateredittext5.getText().toString()) * 28.314) )));
							litres.setText("litres of pond water.");
							descriptivewarning.setText("Note that this treatment should be carried out with aeration for best results. Replace pond water afer 24hours.");
						}
						if (meters.isChecked()) {
							// 0.025 is 1000 × 0.000025. Example in meters, diameter 20 and depth
							// 2: π × 100 × 2 = 628.32, dose 15.7 grams in 628318.5 litres.
							qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Math.PI * ((Double.parseDouble(diameteredittext4.getText().toString()) / 2) * (Double.parseDouble(diameteredittext4.getText().toString()) / 2)) * Double.parseDouble(wateredittext5.getText().toString()) * 0.025) )));
							unit.setText("grams in");
							in.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Math.PI * ((Double.parseDouble(diameteredittext4.getText().toString()) / 2) * (Double.parseDouble(diameteredittext4.getText().toString()) / 2)) * Double.parseDouble(wateredittext5.getText().toString()) * 1000) )));
							litres.setText("litres of pond water.");
							descriptivewarning.setText("Note that this treatment should be carried out with aeration for best results. Replace pond water afer 24hours.");
						}
					}
					else {
						SketchwareUtil.showMessage(getApplicationContext(), "PLEASE SUPPLY ALL VALUES!!!");
					}
				}
			}
		});
		
		// Rate 0.004, grams, with the same note as most drugs.
		erythromycine.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (square.isChecked()) {
					if (lengthedittext1.getText().toString().matches(".*[0-9].*") && widthedittext2.getText().toString().matches(".*[0-9].*") && waterdepthedittext3.getText().toString().matches(".*[0-9].*")) {
						resultlinear.setVisibility(View.VISIBLE);
						warning.setVisibility(View.VISIBLE);
						fishbioticlinear.setVisibility(View.GONE);
						oxytetracyclinlinear.setVisibility(View.GONE);
						formalinlinear26.setVisibility(View.GONE);
						chloramphenilinear27.setVisibility(View.GONE);
						potassiumlinear28.setVisibility(View.GONE);
						sulphadiminelinear23.setVisibility(View.GONE);
						erithrolinear25.setVisibility(View.VISIBLE);
						if (feet.isChecked()) {
							qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(lengthedittext1.getText().toString()) * Double.parseDouble(widthedittext2.getText().toString()) * (Double.parseDouble(waterdepthedittext3.getText().toString()) * 28.314) * 0.004))));
							unit.setText("grams in");
							in.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(lengthedittext1.getText().toString()) * Double.parseDouble(widthedittext2.getText().toString()) * Double.parseDouble(waterdepthedittext3.getText().toString()) * 28.314))));
							litres.setText("litres of pond water.");
							descriptivewarning.setText("Note that this treatment should be carried out with aeration for best results. Replace pond water afer 24hours.");
						}
						if (meters.isChecked()) {
							// Example in meters, 5 × 4 × 1: volume 20000.0 litres, dose 80.0
							// grams.
							qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(lengthedittext1.getText().toString()) * Double.parseDouble(widthedittext2.getText().toString()) * (Double.parseDouble(waterdepthedittext3.getText().toString()) * 1000) * 0.004))));
							unit.setText("grams in");
							in.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(lengthedittext1.getText().toString()) * Double.parseDouble(widthedittext2.getText().toString()) * Double.parseDouble(waterdepthedittext3.getText().toString()) * 1000))));
							litres.setText("litres of pond water.");
							descriptivewarning.setText("Note that this treatment should be carried out with aeration for best results. Replace pond water afer 24hours.");
						}
					}
					else {
						SketchwareUtil.showMessage(getApplicationContext(), "PLEASE SUPPLY ALL VALUES!!!");
					}
				}
				if (circle.isChecked()) {
					if (diameteredittext4.getText().toString().matches(".*[0-9].*") && wateredittext5.getText().toString().matches(".*[0-9].*")) {
						resultlinear.setVisibility(View.VISIBLE);
						warning.setVisibility(View.VISIBLE);
						fishbioticlinear.setVisibility(View.GONE);
						oxytetracyclinlinear.setVisibility(View.GONE);
						formalinlinear26.setVisibility(View.GONE);
						chloramphenilinear27.setVisibility(View.GONE);
						potassiumlinear28.setVisibility(View.GONE);
						sulphadiminelinear23.setVisibility(View.GONE);
						erithrolinear25.setVisibility(View.VISIBLE);
						if (feet.isChecked()) {
							// 0.11325600000000001 is the double value of 28.314 × 0.004 written
							// out in full; after one-decimal rounding it behaves as 0.113256.
							qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Math.PI * ((Double.parseDouble(diameteredittext4.getText().toString()) / 2) * (Double.parseDouble(diameteredittext4.getText().toString()) / 2)) * Double.parseDouble(wateredittext5.getText().toString()) * 0.11325600000000001) )));
							unit.setText("grams in");
							in.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Math.PI * ((Double.parseDouble(diameteredittext4.getText().toString()) / 2) * (Double.parseDouble(diameteredittext4.getText().toString()) / 2)) * Double.parseDouble(wateredittext5.getText().toString()) * 28.314) )));
							litres.setText("litres of pond water.");
							descriptivewarning.setText("Note that this treatment should be carried out with aeration for best results. Replace pond water afer 24hours.");
						}
						if (meters.isChecked()) {
							// 4 is 1000 × 0.004; a meters circle of diameter 2 and depth 1 gives
							// 12.6 grams in 3141.6 litres.
							qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Math.PI * ((Double.parseDouble(diameteredittext4.getText().toString()) / 2) * (Double.parseDouble(diameteredittext4.getText().toString()) / 2)) * Double.parseDouble(wateredittext5.getText().toString()) * 4) )));
							unit.setText("grams in");
							in.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Math.PI * ((Double.parseDouble(diameteredittext4.getText().toString()) / 2) * (Double.parseDouble(diameteredittext4.getText().toString()) / 2)) * Double.parseDouble(wateredittext5.getText().toString()) * 1000) )));
							litres.setText("litres of pond water.");
							descriptivewarning.setText("Note that this treatment should be carried out with aeration for best results. Replace pond water afer 24hours.");
						}
					}
					else {
						SketchwareUtil.showMessage(getApplicationContext(), "PLEASE SUPPLY ALL VALUES!!!");
					}
				}
			}
		});
		
		// When the start-up request to the panel address gets any response, the panel is revealed
		// and the WebView loads the address held in webtext; the response text is not read. On
		// error nothing happens, so the panel stays hidden as initializeLogic left it.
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
		
		// Success is ignored. On error the handler shows a no-connection message and starts this
		// screen again through the shared Intent, which still carries FLAG_ACTIVITY_CLEAR_TOP.
		// Because this activity is already in the task, the screens above it are cleared,
		// including the training page the drawer started before the request finished.
		_network_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2) {
				
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				SketchwareUtil.showMessage(getApplicationContext(), "No Internet Connection");
				navigate.setAction(Intent.ACTION_VIEW);
				navigate.setClass(getApplicationContext(), CustomizeddrugsActivity.class);
				startActivity(navigate);
			}
		};
	}
	
	private void initializeLogic() {
		// CLEAR_TOP is set once here and rides on every later launch made with navigate, because
		// no code in this class removes flags from it.
		navigate.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// Start-up view state: rectangle inputs shown; circle inputs, results, warning and web
		// panel hidden.
		squarelinear.setVisibility(View.VISIBLE);
		circularlinear.setVisibility(View.GONE);
		resultlinear.setVisibility(View.GONE);
		warning.setVisibility(View.GONE);
		weblinear.setVisibility(View.GONE);
		webtext.setVisibility(View.GONE);
		// The address lives in the hidden webtext so the WebView client and the ad listener read
		// the same value; it must be set before the request below, since the listener loads
		// whatever webtext holds when the response arrives.
		webtext.setText("https://farmtools.example/site/proadcustomizeddrugs/");
		// Only which listener method fires matters: onResponse reveals the panel and
		// onErrorResponse does nothing; the "A" tag and the response text are not read.
		ad.startRequestNetwork("GET", "https://farmtools.example/site/proadcustomizeddrugs/", "A", _ad_request_listener);
		// One placeholder map with an empty key and value gives the drawer list a single row; the
		// adapter never reads the map's contents, only the list size.
		HashMap<String, Object> _item = new HashMap<>();
		_item.put("", "");
		menu2.add(_item);
		listview2.setAdapter(new Listview2Adapter(menu2));
		((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
		// The drawer starts closed with only the open icon showing, which is the state the two
		// menu icon handlers expect.
		vscroll2.setVisibility(View.GONE);
		menuclose.setVisibility(View.GONE);
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		// Only defers to the superclass; this screen starts no activity for a result, so no
		// request code is handled.
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// Short toast on the application context; the drug handlers use the SketchwareUtil message
		// helper instead.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// Position relative to the window the view is attached to, read from getLocationInWindow;
		// index 0 is x and index 1 is y.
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
		// Both bounds are inclusive: for 1 and 6, nextInt(6) yields 0 to 5 and adding 1 gives 1 to
		// 6. It needs max ≥ min, because a bound of zero or less makes nextInt throw
		// IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions() ;
		// Walks the sparse array's stored entries, not every list position, and keeps only keys
		// whose flag is true. Example: entries {1: true, 3: false, 4: true} give [1.0, 4.0].
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts density-independent pixels to pixels with the current display metrics: 16 on a
		// density of 2.0 gives 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Width and height come from the current resources' display metrics and are in pixels.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	/**
	 * Adapter over menu2, which it holds by reference, so maps added to menu2 later appear after
	 * notifyDataSetChanged. Each item id is simply its position.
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
			// Uses the base context's inflater service. A recycled row from the ListView is
			// reused, and otherwise the drawer layout is inflated; with menu2 holding one map,
			// this builds the single drawer row.
			LayoutInflater _inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View _view = _v;
			if (_view == null) {
				// Inflating with a null parent means the layout_ attributes on the drawer layout's
				// root are not applied against the ListView.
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
			
			// Plain navigation entries set an action and a target class on the shared navigate
			// Intent and start it. The CLEAR_TOP flag from initializeLogic stays on, so reaching
			// an activity already in the task removes the screens above it. getView re-attaches
			// all these listeners each time it runs.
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
					// Targets this same class, so the entry relaunches the calculator through the
					// shared Intent rather than doing nothing.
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
			
			feedformulagen.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// The four online entries show a connecting message, fire a GET to the site
					// root through network, then start TrainingPageActivity at once without
					// waiting for the request. The page address travels in the fg extra, and a
					// later request failure brings the user back here through
					// _network_request_listener.
					SketchwareUtil.showMessage(getApplicationContext(), "Connecting To Platform!");
					network.startRequestNetwork("GET", "https://farmtools.example/site/", "A", _network_request_listener);
					// putExtra replaces any fg value left by an earlier entry, so the most
					// recently tapped entry decides which page the training screen receives.
					navigate.putExtra("fg", "https://farmtools.example/site/profeedformulagen/");
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setClass(getApplicationContext(), TrainingPageActivity.class);
					startActivity(navigate);
				}
			});
			
			samplefeed.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					SketchwareUtil.showMessage(getApplicationContext(), "Connecting To Platform!");
					network.startRequestNetwork("GET", "https://farmtools.example/site/", "A", _network_request_listener);
					// Same sequence as the feed formula entry; only the fg address differs.
					navigate.putExtra("fg", "https://farmtools.example/site/profeedformulasamples/");
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setClass(getApplicationContext(), TrainingPageActivity.class);
					startActivity(navigate);
				}
			});
			
			training.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					SketchwareUtil.showMessage(getApplicationContext(), "Connecting To Platform!");
					network.startRequestNetwork("GET", "https://farmtools.example/site/", "A", _network_request_listener);
					// Same request-then-launch sequence, with the training page address in fg.
					navigate.putExtra("fg", "https://farmtools.example/site/trainingandhatchery/");
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setClass(getApplicationContext(), TrainingPageActivity.class);
					startActivity(navigate);
				}
			});
			
			disease.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					SketchwareUtil.showMessage(getApplicationContext(), "Connecting To Platform!");
					network.startRequestNetwork("GET", "https://farmtools.example/site/", "A", _network_request_listener);
					// Same request-then-launch sequence, with the disease diagnosis page address
					// in fg.
					navigate.putExtra("fg", "https://farmtools.example/site/prodiseasediagnosis/");
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setClass(getApplicationContext(), TrainingPageActivity.class);
					startActivity(navigate);
				}
			});
			
			about.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// Static screens are reached the same way as the calculators, with no network
					// check.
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
					// The share fields are filled only here, so the chooser always gets this fixed
					// subject and body.
					shareSubject = "DOWNLOAD THIS AMAZING APP, CATFISH FARM MANAGER PRO. IT'S FREE.";
					shareText = "https://play.google.com/store/apps/details?id=com.caldelio.catfishfarmmanager\n".concat("Download this amazing app, CATFISH FARM MANAGER PRO. It's free.\n\nThis app will help you perform virtually all catfish production calculations. Including\n** Stock rate calculation.\n**Pond water volume.\n**Daily feed ratio for your fish based on body weight.\n**Switching from one size of feed to another.\n**Calculate treatment dosage for your pond.\n** Estimate production need for 6 months.\n**Compute nutritional composition of any compounded feed.\n\nIT IS JUST CUSTOMIZED TO HELP YOU SUCCEED BY PROVIDING SPECIFIC ANSWERS TAILORED TO YOUR STOCK RATE AND POND NEEDS.\n\nhttps://play.google.com/store/apps/details?id=com.caldelio.catfishfarmmanager");
					// A new ACTION_SEND text/plain Intent is built here, so the shared navigate
					// Intent, its flag and its extras are not involved; the chooser lets the user
					// pick the receiving app.
					Intent share = new Intent(Intent.ACTION_SEND);share.setType("text/plain");share.putExtra(Intent.EXTRA_SUBJECT, shareSubject);share.putExtra(Intent.EXTRA_TEXT, shareText);startActivity(Intent.createChooser(share, "Share using"));
				}
			});
			
			// The same row view is returned whether it was recycled or newly inflated, with its
			// listeners freshly attached.
			return _view;
		}
	}
}
