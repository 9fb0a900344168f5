/*
 * Statistics screen of the recognition exercise. Its lifecycle matches recoptions: process globals
 * go through main, and keys go through activity_keypress, where back reopens reconnaitre.
 * _activity_create counts the levels the same way recoptions does and reads the correct-answer and
 * question counts from two files. It then fills one label row per level with "Level n" and
 * "correct / asked (percent%)", adds a total row, and lays the rows out as a two-column table
 * inside a scroll view.
 */
package acm.chordslite;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class recstats extends Activity implements B4AActivity{
	public static recstats mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    public static WeakReference<Activity> previousOne;
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Only the first creation in the process builds processBA; later ones finish the paused
		// instance kept in previousOne.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "acm.chordslite", "acm.chordslite.recstats");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (recstats).");
				p.finish();
			}
		}
		mostCurrent = this;
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            // Polls every 5 ms until the layout has a width, then runs afterFirstLayout once.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Skips building a BA when a newer instance has taken over as mostCurrent.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "acm.chordslite", "acm.chordslite.recstats");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (recstats) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
	}
    public void addMenuItem(B4AMenuItem item) {
    }
    private Boolean onKeySubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// Looked up once per instance; without an activity_keypress sub every key goes straight to
		// the platform.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From SDK 18 the back key is consumed now and handled later from the handler.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true event result consumes the key; false with back finishes the screen,
			// which always happens here because _activity_keypress returns false.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    public static Class<?> getObject() {
		return recstats.class;
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (recstats) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null)
			processBA.setActivityPaused(false);
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public static void initializeProcessGlobals() {
		try {
			// Hands process globals to main by name so they still run at most once per process.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

/**
 * One label per row: index 0 gets no text, 1 to _nombreniveaux hold the level names, and the last
 * holds the total.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _labelsniveaux = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _labelsscores = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelvide = null;
/**
 * Correct-answer counts per level, read from bonnes_rep.txt and indexed by level number.
 */
public anywheresoftware.b4a.objects.collections.List _bonnesrep = null;
/**
 * Question counts per level, read from nombre_quest.txt with the same indexing as _bonnesrep.
 */
public anywheresoftware.b4a.objects.collections.List _nombrequest = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelgeneral = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sc = null;
public anywheresoftware.b4a.objects.ConcreteViewWrapper[] _viewsniveaux = null;
public anywheresoftware.b4a.objects.ConcreteViewWrapper[] _viewsscores = null;
/**
 * Number of levels shown, which sets the number of rows and the array sizes.
 */
public static int _nombreniveaux = 0;
public acm.chordslite.fc _fc = null;
public acm.chordslite.fm _fm = null;
public acm.chordslite.reconnaitre _reconnaitre = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
int _n = 0;
mostCurrent._activity.LoadLayout("recstats",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent._fc._motdechaine(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._fc._chaineslangues(mostCurrent.activityBA).Get((Object)("textes_menu"))),(int) (2))));
mostCurrent._fc._ajouterscrollview(mostCurrent.activityBA,mostCurrent._activity,mostCurrent._sc,mostCurrent._panelgeneral);
// levels are counted as reconnaitre counts them, one row each and a row for the total
if (mostCurrent._fc._fullachetee==1) { 
// Full version: entries of _niveaux minus one, so 6 entries give 5 levels; otherwise 2 levels.
_nombreniveaux = (int) (mostCurrent._fm._niveaux(mostCurrent.activityBA).getSize()-1);
 }else {
_nombreniveaux = (int) (2);
 };
// The rows read Get(n) for n from 1 up to the level count, so entry 0 of each list is never shown.
mostCurrent._bonnesrep = mostCurrent._fc._lireliste2(mostCurrent.activityBA,_nombreniveaux,"bonnes_rep.txt");
mostCurrent._nombrequest = mostCurrent._fc._lireliste2(mostCurrent.activityBA,_nombreniveaux,"nombre_quest.txt");
// Count plus 2 slots: with 2 levels that is 4 labels, 0 left without text, 1 and 2 for the levels
// and 3 for the total.
mostCurrent._labelsniveaux = new anywheresoftware.b4a.objects.LabelWrapper[(int) (_nombreniveaux+2)];
mostCurrent._labelsscores = new anywheresoftware.b4a.objects.LabelWrapper[(int) (_nombreniveaux+2)];
mostCurrent._viewsniveaux = new anywheresoftware.b4a.objects.ConcreteViewWrapper[(int) (_nombreniveaux+2)];
mostCurrent._viewsscores = new anywheresoftware.b4a.objects.ConcreteViewWrapper[(int) (_nombreniveaux+2)];
{
int d0 = mostCurrent._viewsniveaux.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._viewsniveaux[i0] = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
mostCurrent._viewsscores[i0] = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
}
}
;
// Levels and scores get separate label arrays, each with its own view array, so the two columns
// can be placed side by side.
mostCurrent._fc._ajouterlabels(mostCurrent.activityBA,mostCurrent._labelsniveaux,mostCurrent._panelgeneral,"label_normal",mostCurrent._viewsniveaux);
mostCurrent._fc._ajouterlabels(mostCurrent.activityBA,mostCurrent._labelsscores,mostCurrent._panelgeneral,"label_normal",mostCurrent._viewsscores);
// Styling comes after both columns are added, so every "label_normal" label gets the same size,
// colour, font and text size.
mostCurrent._fc._configurerlabels(mostCurrent.activityBA,mostCurrent._panelgeneral,"label_normal",mostCurrent._fc._largeurlabels,mostCurrent._fc._hauteurlabels,(Object)(mostCurrent._fc._couleurtextes),(Object)(mostCurrent._fc._policetextes.getObject()),mostCurrent._fc._tailletextes);
mostCurrent._fc._configurerpanels(mostCurrent.activityBA,mostCurrent._sc,"panel_normal",mostCurrent._fc._couleurfond);
{
final int step15 = 1;
final int limit15 = _nombreniveaux;
for (_n = 1 ; (step15 > 0 && _n <= limit15) || (step15 < 0 && _n >= limit15); _n = ((int)(0 + _n + step15)) ) {
mostCurrent._labelsniveaux[_n].setText(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._fc._chaineslangues(mostCurrent.activityBA).Get((Object)("niveau")))+" "+BA.NumberToString(_n)));
// Example: 7 correct out of 10 asked gives "7 / 10 (" plus _calculerpourcentage2(7, 10) plus "%)";
// the displayed counts go through Floor, and the percentage gets int casts of the same values.
mostCurrent._labelsscores[_n].setText(BA.ObjectToCharSequence(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Floor(BA.ObjectToNumber(mostCurrent._bonnesrep.Get(_n))))+" / "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Floor(BA.ObjectToNumber(mostCurrent._nombrequest.Get(_n))))+" ("+BA.NumberToString(mostCurrent._fc._calculerpourcentage2(mostCurrent.activityBA,(int)(BA.ObjectToNumber(mostCurrent._bonnesrep.Get(_n))),(int)(BA.ObjectToNumber(mostCurrent._nombrequest.Get(_n)))))+"%)"));
 }
};
// Row _nombreniveaux+1 is the total row: its name is the "total" string, and its score comes from
// _score over the whole lists.
mostCurrent._labelsniveaux[(int) (_nombreniveaux+1)].setText(BA.ObjectToCharSequence(mostCurrent._fc._chaineslangues(mostCurrent.activityBA).Get((Object)("total"))));
mostCurrent._labelsscores[(int) (_nombreniveaux+1)].setText(BA.ObjectToCharSequence(mostCurrent._fc._score(mostCurrent.activityBA,mostCurrent._bonnesrep,mostCurrent._nombrequest,BA.ObjectToString(mostCurrent._fc._chaineslangues(mostCurrent.activityBA).Get((Object)("score"))))));
// Builds the table from both label arrays with _nombreniveaux+1 rows at the shared label height,
// placed relative to _labelvide.
mostCurrent._fc._creertableaustats(mostCurrent.activityBA,mostCurrent._labelsniveaux,mostCurrent._labelsscores,mostCurrent._fc._hauteurlabels,(int) (_nombreniveaux+1),(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._labelvide.getObject())));
// The total score view is the lowest one, so the scroll height is set from it.
mostCurrent._fc._definirhauteurscrollview(mostCurrent.activityBA,mostCurrent._activity,mostCurrent._sc,mostCurrent._panelgeneral,mostCurrent._viewsscores[(int) (_nombreniveaux+1)]);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// the back key returns to the chord recognition
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._reconnaitre.getObject()));
 };
return false;
}
/**
 * Only the fixed views are created here; the label and view arrays are built in _activity_create
 * because their size depends on the level count.
 */
public static String  _globals() throws Exception{
mostCurrent._labelvide = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelgeneral = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sc = new anywheresoftware.b4a.objects.ScrollViewWrapper();
return "";
}
public static String  _process_globals() throws Exception{
// Resets the level count before _activity_create computes it again.
_nombreniveaux = 0;
return "";
}
}
