/*
 * Shared helper routines for the app's screens: they create and style views, lay them out in rows,
 * grids or tables inside a scrolling panel, save and load settings and scores as small files in
 * the default external directory, and hold fixed tables of phrases and levels. View arrays use
 * slots 1 to length-1; each _ajouter routine copies slot 1 into slot 0 and mirrors every view into
 * a parallel ConcreteViewWrapper array, which the _aligner routines then position. Styling
 * routines find a panel's direct children by class and tag, so the tag given at creation must
 * match the one passed later. _process_globals must run first, since it sets the sizes, colors,
 * fonts and the _sf helper the other routines read.
 */
package acm.chordslite;

import adr.stringfunctions.stringfunctions;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import anywheresoftware.b4a.phone.Phone;

import de.amberhome.locale.AHLocale;
import de.amberhome.objects.appcompat.ACCheckBoxWrapper;
import de.amberhome.objects.appcompat.ACRadioButtonWrapper;

import java.util.Arrays;

import uk.co.martinpearman.b4a.androidresources.AndroidResources;

/**
 * Every field the helpers read is static, so values set by _process_globals are shared by all
 * callers in the process.
 */
public class fc {

    private static fc mostCurrent = new fc();
    /**
     * Read only by _niveaumax: 1 makes the level count come from the localized "niveaux" string,
     * and any other value caps it at 4. _process_globals resets it to 0.
     */
    public static int _fullachetee = 0;
    /**
     * Pixel sizes converted from dip in _process_globals; they hold 0 until that routine runs, so
     * a view sized with them earlier gets zero width or height.
     */
    public static int _hauteurboutons = 0;
    public static int _hauteurboutons2 = 0;
    public static int _hauteurboutons3 = 0;
    public static int _hauteurlabels = 0;
    public static int _hauteurlabels2 = 0;
    public static int _hauteurradios = 0;
    public static int _hauteurtitres = 0;
    public static int _largeurboutons = 0;
    public static int _largeurboutons2 = 0;
    public static int _largeurboutons3 = 0;
    public static int _largeurchecks = 0;
    public static int _largeuredittexts = 0;
    public static int _largeurlabels = 0;
    public static int _largeurlabels2 = 0;
    public static int _largeurradios = 0;
    public static int _largeurspinners = 0;
    public static int _largeurspinners2 = 0;
    public static int _niveauatteint = 0;
    public static int _tailletextes = 0;
    public static int _tailletextes2 = 0;
    public static int _tailletextetitres = 0;
    /**
     * Colors kept as Object; _process_globals first sets each to a new plain Object and then to a
     * color int, and users convert them with BA.ObjectToNumber, which needs that second assignment
     * to have happened.
     */
    public static Object _couleurfond = null;
    public static Object _couleurprincipale = null;
    public static Object _couleurpresses = null;
    public static Object _couleurtexteboutons = null;
    public static Object _couleurtextes = null;
    public static Object _couleurinactifs = null;
    public static Object _noir2 = null;
    public static Object _rouge = null;
    public static Object _vert = null;
    public static Phone _phone1 = null;
    public static String _imgfond = "";
    /**
     * String helper used by _motdechaine, _motdechaine2, _trouvernombremots, _lireselectionnes and
     * _ecrireselectionnes. _process_globals, _trouvernombremots and _lireselectionnes each replace
     * it with a new instance, so _motdechaine works only after one of them has run.
     */
    public static stringfunctions _sf = null;
    /**
     * Typefaces set in _process_globals: _policeaccords and _jazztext come from font files in the
     * assets, the other three from the system defaults.
     */
    public static TypefaceWrapper _jazztext = null;
    public static TypefaceWrapper _policeaccords = null;
    public static TypefaceWrapper _policetextes = null;
    public static TypefaceWrapper _styletexteboutons = null;
    public static TypefaceWrapper _styletextetitres = null;

    public Common __c = null;
    public main _main = null;
    public activite _activite = null;
    public starter _starter = null;
    public reconnaitre _reconnaitre = null;
    public exercices _exercices = null;
    public recoptions _recoptions = null;
    public optionsgen _optionsgen = null;
    public fm _fm = null;
    public recstats _recstats = null;
    public entrainement _entrainement = null;
    public fm2 _fm2 = null;
    public stats _stats = null;
    public nomsinstruments _nomsinstruments = null;

    /**
     * The helpers are reached only through static calls; asking this module for an object always
     * throws.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Fills labels 1, 2, ... from _donnees, using the i-th comma-separated word of _motonnees as
     * the key for label i, and hides any labels left over. Example: with labels in slots 1 to 5
     * and _trouvernombremots returning 3, labels 1 to 3 get text and stay visible, while labels 4
     * and 5 end hidden. The word count must not exceed length-1, because the fill loop indexes the
     * label array by word number.
     */
    public static String _affichertextelabels(BA ba, LabelWrapper[] _labels, Map _donnees,
            String _motonnees) throws Exception {
        int _i = 0;
        int _b = 0;

        // Every label is made visible first so that labels hidden by an earlier call with fewer
        // words reappear before the fill.
        _b = (int) ((_labels.length - 1));
        for (_i = 1; _i <= _b; _i++) {
            _labels[_i].setVisible(true);
        }
        //mettre un texte dans chaque label, les mots de la chaîne servant de clés de la map
        _b = (int) (_trouvernombremots(ba, _motonnees, ","));
        for (_i = 1; _i <= _b; _i++) {
            _labels[_i].setText(BA.ObjectToCharSequence(_donnees.Get((Object) (_motdechaine(ba, _motonnees, _i)))));
        }

        // The hiding pass runs only when the words run out before the labels do, and it starts one
        // slot past the last filled label.
        if (_trouvernombremots(ba, _motonnees, ",") < _labels.length - 1) {
            _b = (int) ((_labels.length - 1));
            for (_i = (int) ((_trouvernombremots(ba, _motonnees, ",") + 1)); _i <= _b; _i++) {
                _labels[_i].setVisible(false);
            }
        }
        return "";
    }

    /**
     * Builds and initializes a new AHLocale on each call; nothing is cached between calls.
     */
    public static AHLocale _ahloc(BA ba) throws Exception {
        AHLocale _locale;
        _locale = new AHLocale();
        _locale.Initialize();
        return _locale;
    }

    /**
     * Creates one button for each slot from 1 to length-1, gives it the event prefix and tag _tag,
     * stores it in _boutons, wraps the same view in _vws at the same index, and adds it to _pnl at
     * 0,0 with a 100x60 dip size that the _configurer and _aligner routines later replace. _vws
     * must already hold a wrapper in each of those slots. The tag is what _configurerboutons and
     * its variants match on later.
     */
    public static String _ajouterboutons(BA ba, ButtonWrapper[] _boutons, PanelWrapper _pnl, String _tag,
            ConcreteViewWrapper[] _vws) throws Exception {
        int _i = 0;
        int _b = 0;
        ButtonWrapper _xbt = null;

        _b = (int) (_boutons.length - 1);
        for (_i = 1; _i <= _b; _i++) {
            _xbt = new ButtonWrapper();
            _xbt.Initialize(ba, _tag);
            _xbt.setTag(_tag);
            _boutons[_i] = _xbt;
            _vws[_i].setObject(_xbt.getObject());
            _pnl.AddView(_xbt.getObject(), (int) (0), (int) (0), Common.DipToCurrent(100),
                    Common.DipToCurrent(60));
        }
        // Slot 0 is aliased to slot 1 so code reading index 0 gets a real view; this needs at
        // least two slots, since slot 1 is read here.
        _boutons[0] = _boutons[1];
        _vws[0] = _vws[1];
        return "";
    }

    /**
     * Takes the count from _options instead of the array: one CheckBox for each map index from 1
     * to size-1, so the entry at index 0 gets no box. Each caption is a space followed by the
     * value at that index, the event prefix is always "Checks" whatever _tag is, and the tag is
     * _tag. Example: a 4-entry map gives boxes 1 to 3 captioned with values 1 to 3. _checks and
     * _vws need at least size slots.
     */
    public static String _ajoutercheckboxes(BA ba, CompoundButtonWrapper.CheckBoxWrapper[] _checks, Map _options,
            PanelWrapper _pnl, String _tag, ConcreteViewWrapper[] _vws) throws Exception {
        int _i = 0;
        int _b = 0;
        CompoundButtonWrapper.CheckBoxWrapper _ckb = null;

        _b = (int) (_options.getSize() - 1);
        for (_i = 1; _i <= _b; _i++) {
            _ckb = new CompoundButtonWrapper.CheckBoxWrapper();
            _ckb.Initialize(ba, "Checks");
            _ckb.setTag(_tag);
            _ckb.setText(BA.ObjectToCharSequence(" " + BA.ObjectToString(_options.GetValueAt((int) (_i)))));
            _checks[_i] = _ckb;
            _vws[_i].setObject(_ckb.getObject());
            _pnl.AddView(_ckb.getObject(), (int) (0), (int) (0), Common.DipToCurrent(100),
                    Common.DipToCurrent(60));
        }
        _checks[0] = _checks[1];
        _vws[0] = _vws[1];
        return "";
    }

    /**
     * AppCompat variant that also styles each box as it is created: width _largeur, background and
     * text colors, typeface, text size _hauteur and a height of four times _hauteur. Example:
     * _hauteur 20 gives text size 20 and a height of 80 pixels, because _hauteur is used as given
     * and not passed through DipToCurrent. Here the event prefix is _tag.
     */
    public static String _ajoutercheckboxes2(BA ba, ACCheckBoxWrapper[] _checks, int _largeur, int _hauteur,
            Object _couleur, Object _couleurtxt, PanelWrapper _pnl, String _tag,
            TypefaceWrapper _police, ConcreteViewWrapper[] _vws)
            throws Exception {
        int _i = 0;
        int _b = 0;
        ACCheckBoxWrapper _ckb = null;

        _b = (int) (_checks.length - 1);
        for (_i = 1; _i <= _b; _i++) {
            _ckb = new ACCheckBoxWrapper();
            _ckb.Initialize(ba, _tag);
            _ckb.setTag(_tag);
            _checks[_i] = _ckb;
            _vws[_i].setObject(_ckb.getObject());
            _pnl.AddView(_ckb.getObject(), (int) (0), (int) (0), Common.DipToCurrent(100),
                    Common.DipToCurrent(60));
            // These setters run after AddView, so they replace the 100x60 dip size given when the
            // box was added.
            _ckb.setWidth(_largeur);
            _ckb.setColor((int) (BA.ObjectToNumber(_couleur)));
            _ckb.setTextColor((int) (BA.ObjectToNumber(_couleurtxt)));
            _ckb.setTextSize((float) (_hauteur));
            _ckb.setTypeface(_police.getObject());
            _ckb.setHeight((int) (_hauteur * 4));
        }

        _checks[0] = _checks[1];
        _vws[0] = _vws[1];
        return "";
    }

    /**
     * Same creation pattern as _ajouterboutons, for labels: slots 1 to length-1 get new labels
     * tagged _tag and mirrored into _vws, and slot 0 is then aliased to slot 1.
     */
    public static String _ajouterlabels(BA ba, LabelWrapper[] _labels, PanelWrapper _pnl, String _tag,
            ConcreteViewWrapper[] _vws) throws Exception {
        int _i = 0;
        int _b = 0;
        LabelWrapper _lb = null;

        _b = (int) (_labels.length - 1);
        for (_i = 1; _i <= _b; _i++) {
            _lb = new LabelWrapper();
            _lb.Initialize(ba, _tag);
            _lb.setTag(_tag);
            _labels[_i] = _lb;
            _vws[_i].setObject(_lb.getObject());
            _pnl.AddView(_lb.getObject(), (int) (0), (int) (0), Common.DipToCurrent(100),
                    Common.DipToCurrent(60));
        }
        _labels[0] = _labels[1];
        _vws[0] = _vws[1];
        return "";
    }

    /**
     * Creates AppCompat radio buttons in slots 1 to length-1 with the given typeface already
     * applied; size, colors and text size are left to later styling.
     */
    public static String _ajouterradiobuttons(BA ba, ACRadioButtonWrapper[] _rads, PanelWrapper _pnl, String _tag,
            TypefaceWrapper _police, ConcreteViewWrapper[] _vws) throws Exception {
        int _i = 0;
        int _b = 0;
        ACRadioButtonWrapper _rad = null;

        _b = (int) (_rads.length - 1);
        for (_i = 1; _i <= _b; _i++) {
            _rad = new ACRadioButtonWrapper();
            _rad.Initialize(ba, _tag);
            _rad.setTag(_tag);
            _rad.setTypeface(_police.getObject());
            _rads[_i] = _rad;
            _vws[_i].setObject(_rad.getObject());
            _pnl.AddView(_rad.getObject(), (int) (0), (int) (0), Common.DipToCurrent(100),
                    Common.DipToCurrent(60));
        }
        _rads[0] = _rads[1];
        _vws[0] = _vws[1];
        return "";
    }

    /**
     * Creates one radio button per entry of _listevoix, reading list index i but storing into slot
     * i+1, so slots 1 to size line up with the list. Each caption is a space plus the _options
     * value at the map index named by that list entry. Example: a list holding 2 and 5 gives
     * _rds[1] the value at map index 2 and _rds[2] the value at index 5. _rds and _vws need at
     * least size+1 slots.
     */
    public static String _ajouterradiobuttons2(BA ba, CompoundButtonWrapper.RadioButtonWrapper[] _rds,
            List _listevoix, Map _options, PanelWrapper _panelvoix, String _tag, ConcreteViewWrapper[] _vws)
            throws Exception {
        int _i = 0;
        int _b = 0;
        CompoundButtonWrapper.RadioButtonWrapper _rb = null;

        _b = (int) (_listevoix.getSize() - 1);
        for (_i = 0; _i <= _b; _i++) {
            _rb = new CompoundButtonWrapper.RadioButtonWrapper();
            _rb.Initialize(ba, "Checks");
            _rb.setTag(_tag);
            _rb.setText(BA.ObjectToCharSequence(
                    " " + BA.ObjectToString(_options.GetValueAt((int) ((BA.ObjectToNumber(_listevoix.Get(_i))))))));
            _rds[_i + 1] = _rb;
            _vws[_i + 1].setObject(_rb.getObject());
            _panelvoix.AddView(_rb.getObject(), (int) (0), (int) (0), Common.DipToCurrent(100),
                    Common.DipToCurrent(60));
        }

        _rds[0] = _rds[1];
        _vws[0] = _vws[1];
        return "";
    }

    /**
     * Creates plain radio buttons for slots 1 to length-1 with the fixed "Checks" event prefix and
     * tag _tag; no caption is set here, so the buttons show no text until a caller sets it.
     */
    public static String _ajouterradiobuttons3(BA ba, CompoundButtonWrapper.RadioButtonWrapper[] _rds, Map _options,
            PanelWrapper _panelvoix, String _tag, ConcreteViewWrapper[] _vws) throws Exception {
        int _i = 0;
        int _b = 0;
        CompoundButtonWrapper.RadioButtonWrapper _rb = null;

        _b = (int) (_rds.length - 1);
        for (_i = 1; _i <= _b; _i++) {
            _rb = new CompoundButtonWrapper.RadioButtonWrapper();
            _rb.Initialize(ba, "Checks");
            _rb.setTag(_tag);
            _rds[_i] = _rb;
            _vws[_i].setObject(_rb.getObject());
            _panelvoix.AddView(_rb.getObject(), (int) (0), (int) (0), Common.DipToCurrent(100),
                    Common.DipToCurrent(60));
        }
        _rds[0] = _rds[1];
        _vws[0] = _vws[1];
        return "";
    }

    /**
     * Moves _pnl into a new full-screen ScrollView that is added to the activity, with an inner
     * height of 1000 dip at first. _pnl is detached from its current parent with RemoveView before
     * being added, because Android refuses to add a view that already has a parent. The inner
     * panel then gets 800 dip of height, which _definirhauteurscrollview later replaces with the
     * content height.
     */
    public static String _ajouterscrollview(BA ba, ActivityWrapper _activite, ScrollViewWrapper _scrlv,
            PanelWrapper _pnl) throws Exception {
        _scrlv.Initialize(ba, Common.DipToCurrent(1000));
        _activite.AddView(_scrlv.getObject(), (int) (Common.PerXToCurrent(0, ba)),
                (int) (Common.PerYToCurrent(0, ba)), (int) (Common.PerXToCurrent(100, ba)),
                (int) (Common.PerYToCurrent(100, ba)));
        _pnl.RemoveView();
        _scrlv.getPanel().AddView(_pnl.getObject(), (int) (Common.PerXToCurrent(0, ba)),
                (int) (Common.PerYToCurrent(0, ba)), (int) (Common.PerXToCurrent(100, ba)),
                (int) (Common.PerYToCurrent(100, ba)));
        // -1 is Android's MATCH_PARENT, so _pnl follows the inner panel's height instead of
        // keeping a fixed pixel value.
        _pnl.setHeight((int) (-1));
        _pnl.setWidth((int) (Common.PerXToCurrent(100, ba)));
        _scrlv.getPanel().setWidth((int) (Common.PerXToCurrent(100, ba)));
        _scrlv.getPanel().setHeight((int) (Common.DipToCurrent(800)));
        return "";
    }

    /**
     * Returns the list element at a random index; Common.Rnd excludes its upper bound, so the
     * index runs from 1 to size-1. Example: for [0, 4, 7] the result is 4 or 7 with equal chance.
     * The list needs at least two elements for the range to be non-empty.
     */
    public static int _aleaparmisels(BA ba, List _liste) throws Exception {
        int _nombre = 0;
        //renvoie un nombre aléatoire pris dans une liste (l'index 0 n'est jamais tiré)
        _nombre = (int) (BA.ObjectToNumber(_liste.Get(Common.Rnd((int) (1), (int) (_liste.getSize())))));
        return _nombre;
    }

    /**
     * Places the first two labels side by side, 10 dip under _accord: each is 45% of the screen
     * wide, label 1 ends at the center and label 2 starts there. Example on a 400-pixel screen:
     * both are 180 wide, label 1 at left 20 and label 2 at left 200. The loop sets top and width
     * for any further labels as well, but only slots 1 and 2 get a left position and a height.
     */
    public static String _alignerlabels(BA ba, LabelWrapper[] _opt, ConcreteViewWrapper _accord) throws Exception {
        int _i = 0;
        int _b = 0;

        _b = (int) (_opt.length - 1);
        for (_i = 1; _i <= _b; _i++) {
            _opt[_i].setTop((int) (_accord.getTop() + _accord.getHeight() + Common.DipToCurrent(10)));
            _opt[_i].setWidth((int) (Common.PerXToCurrent((float) (45), ba)));
        }

        _opt[1].setLeft((int) ((Common.PerXToCurrent((float) (50), ba) - _opt[1].getWidth())));
        _opt[2].setLeft((int) (Common.PerXToCurrent((float) (50), ba)));
        _opt[1].setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL));
        _opt[2].setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL));
        // Height comes from measuring label 1's text at the width set in the loop above; label 2
        // copies it so both boxes match even if its own text wraps differently. An empty label 1
        // gives height 0.
        _opt[1].setHeight((int) (_hauteurlabelselontexte(ba, _opt[1])));
        _opt[2].setHeight((int) (_opt[1].getHeight()));
        return "";
    }

    /**
     * Lays views 1 to length-1 out in a grid below _vwref. All views share one row when their
     * widths add up to less than the screen width; otherwise the column count is the screen width
     * divided by view 1's width, truncated. Each column gets an equal cell of screen width divided
     * by columns. Full rows fill left to right, an incomplete last row is placed by _dir (-1 left,
     * 0 centered, 1 right), and with _hdmarge 0 every view is then centered in its cell.
     */
    public static String _alignerviews(BA ba, ConcreteViewWrapper[] _vws, ConcreteViewWrapper _vwref, int _dir,
            int _hdmarge) throws Exception {
        int[] _tblcolo = null;
        int[] _tbllign = null;
        int[] _tblleft = null;
        int[] _tbltop = null;
        int _marge = 0;
        int _i = 0;
        int _x = 0;
        int _k = 0;
        int _r = 0;
        int _j = 0;
        int _m = 0;
        int _n = 0;
        int _p = 0;

        _x = 0;
        for (_i = 1; _i <= _vws.length - 1; _i++) {
            _x += (int) (_vws[_i].getWidth());
        }

        // Only the total width decides the single-row case; elsewhere view 1's width and height
        // are the only sizes used for columns and row spacing, so the grid assumes views of equal
        // size.
        if (Common.GetDeviceLayoutValues(ba).Width > _x) {
            _k = (int) (_vws.length - 1);
        } else {
            _k = (int) ((Common.GetDeviceLayoutValues(ba).Width / (double) _vws[1].getWidth()));
        }
        //max de vues par ligne

        _r = (int) ((_vws.length - 1) / (double) _k);
        //nombre de lignes

        _x = (int) ((_vws.length - 1) - _r * _k);
        //nombre de vues sur la dernière ligne

        _tblcolo = new int[(int) (((_vws.length - 1) + 1))];
        // Example with 7 views 100 pixels wide on a 320-pixel screen: the total 700 exceeds 320,
        // so there are 3 columns, 7/3 = 2 full rows and 1 view on the last row. The tables give
        // views 1-3 row 1, views 4-6 row 2 and view 7 row 3, with columns 1,2,3,1,2,3,1. When all
        // views fit on one row, the column count equals the view count, there is one full row and
        // the last-row count is 0.
        _tbllign = new int[(int) (((_vws.length - 1) + 1))];
        _tblleft = new int[(int) (((_k) + 1))];
        // Row tops need one entry per full row plus one for a possible partial row, indexed from
        // 1.
        _tbltop = new int[(int) (((_r + 1) + 1))];
        _i = 0;
        for (_m = 1; _m <= _r; _m++) {
            for (_n = 1; _n <= _k; _n++) {
                _i++;
                _tbllign[_i] = (int) (_m);
                _tblcolo[_i] = (int) (_n);
            }
        }
        for (_m = 1; _m <= _x; _m++) {
            _i++;
            _tbllign[_i] = (int) (_r + 1);
            _tblcolo[_i] = (int) (_m);
        }

        _marge = (int) (Common.DipToCurrent(10));
        // Row 1 starts 10 dip below _vwref and each following row one view-1 height plus 10 dip
        // lower. Example: a reference bottom of 100, view height 50 and a 20-pixel margin give
        // rows at 120, 190 and 260.
        _tbltop[1] = (int) ((_vwref.getTop() + _vwref.getHeight() + _marge));
        for (_m = 2; _m <= _r + 1; _m++) {
            _tbltop[_m] = (int) ((_tbltop[_m - 1] + _vws[1].getHeight() + _marge));
        }

        // Cell width is the screen width divided by the column count, truncated: 320/3 gives 106,
        // so the column lefts are 0, 106 and 212.
        _j = (int) ((Common.GetDeviceLayoutValues(ba).Width / (double) _k));
        //largeur par vue

        for (_m = 1; _m <= _k; _m++) {
            _tblleft[_m] = (int) (_j * (_m - 1));
        }

        // Views in full rows take their cell's left edge directly; only the partial last row,
        // handled next, depends on _dir.
        for (_p = 1; _p <= (_vws.length - 1) - (_x); _p++) {
            _vws[_p].setTop(_tbltop[_tbllign[_p]]);
            _vws[_p].setLeft((int) (_tblleft[_tblcolo[_p]]));
        }

        // Example with one leftover view: left places it at 0; centered adds (320 - 106*1)/2 = 107
        // to its column-1 left of 0; right shifts its column by the 2 empty columns, giving column
        // 3's left of 212. Any _dir other than -1, 0 or 1 sets only the top and leaves the left as
        // it was.
        for (_p = (int) ((_vws.length - 1) - _x + 1); _p <= _vws.length - 1; _p++) {
            _vws[_p].setTop(_tbltop[_tbllign[_p]]);
            if (_dir == -1) {
                //gauche
                _vws[_p].setLeft((int) (_tblleft[_tblcolo[_p]]));
            } else if (_dir == 0) {
                //centre
                _vws[_p].setLeft((int) (_tblleft[_tblcolo[_p]]
                        + ((Common.GetDeviceLayoutValues(ba).Width - _j * _x) / (double) 2)));
            } else if (_dir == 1) {
                //droite
                _vws[_p].setLeft((int) (_tblleft[_tblcolo[_p] + (_k - _x)]));
            }
        }

        // _hdmarge 0 centers each view inside its cell: with a 106-pixel cell and a 100-pixel view
        // every left moves right by 3. Any other value keeps views at the cell's left edge.
        if (_hdmarge == 0) {
            for (_p = 1; _p <= _vws.length - 1; _p++) {
                _vws[_p].setLeft((int) ((_vws[_p].getLeft() + (_j - _vws[_p].getWidth()) / (double) 2)));
            }
        }
        return "";
    }

    /**
     * Centers views 1 to length-1 as one row of touching views, 10 dip below _vwref. Example:
     * three 100-pixel views on a 400-pixel screen get lefts 50, 150 and 250. The row is never
     * wrapped, so when the widths add up to more than the screen the first left becomes negative.
     */
    public static String _alignerviewssansmarge(BA ba, ConcreteViewWrapper[] _vws, ConcreteViewWrapper _vwref)
            throws Exception {
        int _i = 0;
        int _x = 0;

        _x = 0;
        for (_i = 1; _i <= _vws.length - 1; _i++) {
            _x += (int) (_vws[_i].getWidth());
        }
        _vws[1].setLeft((int) ((Common.GetDeviceLayoutValues(ba).Width - _x) / (double) 2));
        for (_i = 2; _i <= _vws.length - 1; _i++) {
            _vws[_i].setLeft((int) ((_vws[_i - 1].getLeft() + _vws[_i - 1].getWidth())));
        }

        for (_i = 1; _i <= _vws.length - 1; _i++) {
            _vws[_i].setTop((int) (_vwref.getTop() + _vwref.getHeight() + Common.DipToCurrent(10)));
        }
        return "";
    }

    /**
     * Same as _alignerviewssansmarge but with a 1 dip gap between neighbors: each view adds its
     * width plus 1 dip and one trailing gap is taken off, so n views span their widths plus n-1
     * gaps. Example with 1 dip = 2 pixels and three 100-pixel views on 400 pixels: total 304,
     * lefts 48, 150 and 252.
     */
    public static String _alignerviewssansmarge2(BA ba, ConcreteViewWrapper[] _vws, ConcreteViewWrapper _vwref)
            throws Exception {
        int _i = 0;
        int _x = 0;

        _x = 0;
        for (_i = 1; _i <= _vws.length - 1; _i++) {
            _x += (int) (_vws[_i].getWidth() + Common.DipToCurrent(1));
        }
        _x = (int) ((_x - Common.DipToCurrent(1)));
        _vws[1].setLeft((int) ((Common.GetDeviceLayoutValues(ba).Width - _x) / (double) 2));
        for (_i = 2; _i <= _vws.length - 1; _i++) {
            _vws[_i].setLeft((int) ((_vws[_i - 1].getLeft() + _vws[_i - 1].getWidth() + Common.DipToCurrent(1))));
        }

        for (_i = 1; _i <= _vws.length - 1; _i++) {
            _vws[_i].setTop((int) (_vwref.getTop() + _vwref.getHeight() + Common.DipToCurrent(10)));
        }
        return "";
    }

    /**
     * Meant for click events: wraps Common.Sender, the view that raised the event, and returns the
     * index of the matching button among slots 1 to length-1, or 0 when none matches. Slot 0, an
     * alias of slot 1, is never scanned, so a click on that button reports 1; if a view sits in
     * several slots the last one wins.
     */
    public static int _boutonclique(BA ba, ButtonWrapper[] _boutons) throws Exception {
        ButtonWrapper _bt = null;
        int _i = 0;
        int _b = 0;
        int _quelbtappuye = 0;

        _bt = new ButtonWrapper();
        _bt.setObject((Button) (Common.Sender(ba)));
        _b = (int) (_boutons.length - 1);
        for (_i = 1; _i <= _b; _i++) {
            if (_bt.equals(_boutons[_i])) {
                _quelbtappuye = _i;
            }
        }
        return _quelbtappuye;
    }

    /**
     * Divides in double and truncates toward zero, with no rounding: score 7 of total 9 gives
     * 700/9 = 77.7, returned as 77.
     */
    public static int _calculerpourcentage2(BA ba, int _score, int _total) throws Exception {
        int _pourcentage = 0;
        //renvoie le résultat en pourcentage en fonction du score et du total
        _pourcentage = (int) ((_score * 100) / (double) _total);
        return _pourcentage;
    }

    /**
     * Reads the inner panel height set by _definirhauteurscrollview, so that routine runs first.
     * Example: an activity 1000 pixels tall with 800 pixels of content gives the scroll view a top
     * of 100; content as tall as the activity or taller pins it to 0.
     */
    public static String _centreractivite(BA ba, ActivityWrapper _activite, ScrollViewWrapper _scrlv)
            throws Exception {
        //centre l'activité verticalement sur l'écran en cas de taille verticale du dispositif trop petite
        if (_scrlv.getPanel().getHeight() < _activite.getHeight()) {
            _scrlv.setTop((int) ((_activite.getHeight() - _scrlv.getPanel().getHeight()) / (double) 2));
        } else {
            _scrlv.setTop((int) (Common.DipToCurrent(0)));
        }
        return "";
    }

    /**
     * Centers _vw horizontally and places it relative to _vwref: 10 dip below its bottom when
     * _vwref is visible, otherwise with its top 10 dip above _vwref's top, so a hidden reference
     * adds none of its height. Example: a 200-pixel view on a 480-pixel screen gets left 140.
     */
    public static String _centrerview(BA ba, ConcreteViewWrapper _vw, ConcreteViewWrapper _vwref) throws Exception {
        int _marge = 0;

        _marge = (int) (Common.DipToCurrent(10));
        if (_vwref.getVisible() == true) {
            _vw.setTop((int) (_marge + (_vwref.getTop() + _vwref.getHeight())));
        } else {
            _vw.setTop((int) ((_vwref.getTop() - _marge)));
        }
        _vw.setLeft((int) ((Common.PerXToCurrent((float) (100), ba) - _vw.getWidth()) / (double) 2));
        return "";
    }

    /**
     * Builds a map whose keys are string resource names with empty values, and returns the map
     * that AndroidResources.GetApplicationStrings gives back for it. A new AndroidResources object
     * and map are made on every call, so code reading several keys, such as
     * _montrerdialogueconfirmation, rebuilds it each time. Only the keys listed here can be read
     * through this routine; _localiserappli uses its own set.
     */
    public static Map _chaineslangues(BA ba) throws Exception {
        AndroidResources _ar;
        Map _chaineslangues;

        _ar = new AndroidResources();
        _chaineslangues = new Map();
        _chaineslangues.Initialize();

        _chaineslangues.Put((Object) ("actions"), (Object) (""));
        _chaineslangues.Put((Object) ("a_propos_de"), (Object) (""));
        _chaineslangues.Put((Object) ("boutons_confirmer"), (Object) (""));
        _chaineslangues.Put((Object) ("boutons_nav"), (Object) (""));
        _chaineslangues.Put((Object) ("deblocage_niveau"), (Object) (""));
        _chaineslangues.Put((Object) ("degres"), (Object) (""));
        _chaineslangues.Put((Object) ("exercices"), (Object) (""));
        _chaineslangues.Put((Object) ("images_nav1"), (Object) (""));
        _chaineslangues.Put((Object) ("images_nav2"), (Object) (""));
        _chaineslangues.Put((Object) ("message"), (Object) (""));
        _chaineslangues.Put((Object) ("message_achat1"), (Object) (""));
        _chaineslangues.Put((Object) ("message_lite"), (Object) (""));
        _chaineslangues.Put((Object) ("message_niveau_lite"), (Object) (""));
        _chaineslangues.Put((Object) ("message_nombre_types"), (Object) (""));
        _chaineslangues.Put((Object) ("message_reinit"), (Object) (""));
        _chaineslangues.Put((Object) ("niveau"), (Object) (""));
        _chaineslangues.Put((Object) ("niveaux"), (Object) (""));
        _chaineslangues.Put((Object) ("nombre_tonalites"), (Object) (""));
        _chaineslangues.Put((Object) ("note_tonalites"), (Object) (""));
        _chaineslangues.Put((Object) ("ok"), (Object) (""));
        _chaineslangues.Put((Object) ("reinit"), (Object) (""));
        _chaineslangues.Put((Object) ("renv"), (Object) (""));
        _chaineslangues.Put((Object) ("score"), (Object) (""));
        _chaineslangues.Put((Object) ("symboles"), (Object) (""));
        _chaineslangues.Put((Object) ("textes_menu"), (Object) (""));
        _chaineslangues.Put((Object) ("titre_symboles"), (Object) (""));
        _chaineslangues.Put((Object) ("titre_appli_full"), (Object) (""));
        _chaineslangues.Put((Object) ("titre_appli_lite"), (Object) (""));
        _chaineslangues.Put((Object) ("titre_tonalites"), (Object) (""));
        _chaineslangues.Put((Object) ("titres_options"), (Object) (""));
        _chaineslangues.Put((Object) ("total"), (Object) (""));
        _chaineslangues.Put((Object) ("types_tonalite"), (Object) (""));

        return _ar.GetApplicationStrings(_chaineslangues);
    }

    /**
     * Loads one of two asset images according to screen width, _bgrdspt below 481 pixels and
     * _bgrdgrd otherwise, then sizes the image view to the bitmap's own pixel size, so the asset's
     * dimensions decide the layout.
     */
    public static String _choisirimageselontailleecran(BA ba, ImageViewWrapper _img, String _bgrdgrd,
            String _bgrdspt) throws Exception {
        CanvasWrapper.BitmapWrapper _bmp;

        _bmp = new CanvasWrapper.BitmapWrapper();
        if (Common.GetDeviceLayoutValues(ba).Width < 481) {
            _bmp = Common.LoadBitmap(Common.File.getDirAssets(), _bgrdspt);
        } else {
            _bmp = Common.LoadBitmap(Common.File.getDirAssets(), _bgrdgrd);
        }

        _img.setBitmap(_bmp.getObject());
        _img.setWidth((int) (_bmp.getWidth()));
        _img.setHeight((int) (_bmp.getHeight()));
        return "";
    }

    /**
     * Styles every Button that is a direct child of _pnl and whose tag equals _tag: size, text
     * color, typeface, text size, centered text, and a state-list background with 5-pixel rounded
     * corners; nested views are not reached. _police must hold a Typeface, such as getObject of
     * one of the TypefaceWrapper fields. Each Button in the panel needs a tag, because
     * getTag().equals is called on every one.
     */
    public static String _configurerboutons(BA ba, PanelWrapper _pnl, String _tag, int _largeur, int _hauteur,
            Object _txtColor, Object _police, int _txtSize) throws Exception {
        int _i = 0;
        int _b = 0;
        ButtonWrapper _btn = null;
        ColorDrawable _clrdrwnormal = null;
        ColorDrawable _clrdrwappuye = null;
        ColorDrawable _clrdrwdesactive = null;
        StateListDrawable _stlDrwBouton = null;

        // One wrapper is reused and repointed at each matching button in turn; it carries nothing
        // over between iterations.
        _btn = new ButtonWrapper();
        _b = (int) (_pnl.getNumberOfViews() - 1);
        for (_i = 0; _i <= _b; _i++) {
            //si la vue est un bouton
            if (_pnl.GetView((int) (_i)).getObjectOrNull() instanceof Button) {
                _btn.setObject((Button) (_pnl.GetView((int) (_i)).getObject()));
                //et si son tag correspond au tag recherché, on effectue les changements (taille, police, couleurs, etc.)
                if (_btn.getTag().equals(_tag)) {
                    _btn.setWidth((int) (_largeur));
                    _btn.setHeight((int) (_hauteur));
                    _btn.setTextColor((int) (BA.ObjectToNumber(_txtColor)));
                    _btn.setTypeface((Typeface) (_police));
                    _btn.setTextSize((float) (_txtSize));
                    _btn.setGravity(Bit.Or(Gravity.CENTER_VERTICAL, Gravity.CENTER_HORIZONTAL));
                    _clrdrwnormal = new ColorDrawable();
                    _clrdrwappuye = new ColorDrawable();
                    _clrdrwdesactive = new ColorDrawable();
                    // Colors come from the shared fields, not from parameters, so _process_globals
                    // must have set them: normal RGB(100,100,255), pressed the same with alpha
                    // 200, disabled gray 128. The second argument is the corner radius.
                    _clrdrwnormal.Initialize((int) (BA.ObjectToNumber(_couleurprincipale)), (int) (5));
                    _clrdrwappuye.Initialize((int) (BA.ObjectToNumber(_couleurpresses)), (int) (5));
                    _clrdrwdesactive.Initialize((int) (BA.ObjectToNumber(_couleurinactifs)), (int) (5));

                    _stlDrwBouton = new StateListDrawable();
                    _stlDrwBouton.Initialize();
                    // A state list uses the first entry whose states match, so the order matters:
                    // disabled, then pressed, then enabled. If enabled came before pressed, an
                    // enabled button being pressed would match the enabled entry and never show
                    // the pressed color.
                    _stlDrwBouton.AddState((int) (-android.R.attr.state_enabled),
                            (Drawable) (_clrdrwdesactive.getObject()));

                    _stlDrwBouton.AddState((int) (android.R.attr.state_pressed),
                            (Drawable) (_clrdrwappuye.getObject()));

                    _stlDrwBouton.AddState((int) (android.R.attr.state_enabled),
                            (Drawable) (_clrdrwnormal.getObject()));

                    _btn.setBackground((Drawable) (_stlDrwBouton.getObject()));
                    // Enabling comes last, so a button disabled earlier becomes active again each
                    // time it is restyled.
                    _btn.setEnabled(true);
                }
            }
        }
        return "";
    }

    /**
     * Gives matching buttons image backgrounds from two asset files, _imageloc normally and
     * _imageapp while pressed, and sizes each button to the normal image's pixel size. Both
     * bitmaps are loaded again for every matching button. Unlike _configurerboutons, the state
     * list has no disabled entry.
     */
    public static String _configurerboutons2(BA ba, PanelWrapper _pnl, String _tag, String _imageloc, String _imageapp)
            throws Exception {
        int _i = 0;
        int _b = 0;
        ButtonWrapper _btn = null;
        BitmapDrawable _drwloc = null;
        BitmapDrawable _drwapp = null;
        StateListDrawable _stlDrwBouton = null;
        CanvasWrapper.BitmapWrapper _bmploc = null;
        CanvasWrapper.BitmapWrapper _bmpapp = null;

        _btn = new ButtonWrapper();
        _bmploc = new CanvasWrapper.BitmapWrapper();
        _bmpapp = new CanvasWrapper.BitmapWrapper();
        _b = (int) (_pnl.getNumberOfViews() - 1);
        for (_i = 0; _i <= _b; _i++) {
            if (_pnl.GetView((int) (_i)).getObjectOrNull() instanceof Button) {
                _btn.setObject((Button) (_pnl.GetView((int) (_i)).getObject()));
                if (_btn.getTag().equals(_tag)) {
                    _bmploc = Common.LoadBitmap(Common.File.getDirAssets(), _imageloc);
                    _bmpapp = Common.LoadBitmap(Common.File.getDirAssets(), _imageapp);
                    _drwloc = new BitmapDrawable();
                    _drwapp = new BitmapDrawable();

                    _drwloc.Initialize((Bitmap) (_bmploc.getObject()));
                    _drwapp.Initialize((Bitmap) (_bmpapp.getObject()));

                    _stlDrwBouton = new StateListDrawable();
                    _stlDrwBouton.Initialize();

                    // Pressed is added before enabled for the same first-match reason as in
                    // _configurerboutons.
                    _stlDrwBouton.AddState((int) (android.R.attr.state_pressed),
                            (Drawable) (_drwapp.getObject()));
                    _stlDrwBouton.AddState((int) (android.R.attr.state_enabled), (Drawable) (_drwloc.getObject()));
                    _btn.setBackground((Drawable) (_stlDrwBouton.getObject()));
                    _btn.setWidth((int) (_bmploc.getWidth()));
                    _btn.setHeight((int) (_bmploc.getHeight()));
                }
            }
        }
        return "";
    }

    /**
     * Identical to _configurerboutons except that the three color backgrounds use corner radius 0,
     * giving square corners.
     */
    public static String _configurerboutons3(BA ba, PanelWrapper _pnl, String _tag, int _largeur, int _hauteur,
            Object _txtColor, Object _police, int _txtSize) throws Exception {
        int _i = 0;
        int _b = 0;
        ButtonWrapper _btn = null;
        ColorDrawable _clrdrwnormal = null;
        ColorDrawable _clrdrwappuye = null;
        ColorDrawable _clrdrwdesactive = null;
        StateListDrawable _stlDrwBouton = null;

        _btn = new ButtonWrapper();
        _b = (int) (_pnl.getNumberOfViews() - 1);
        for (_i = 0; _i <= _b; _i++) {
            //si la vue est un bouton
            if (_pnl.GetView((int) (_i)).getObjectOrNull() instanceof Button) {
                _btn.setObject((Button) (_pnl.GetView((int) (_i)).getObject()));
                //et si son tag correspond au tag recherché, on effectue les changements (taille, police, couleurs, etc.)
                if (_btn.getTag().equals(_tag)) {
                    _btn.setWidth((int) (_largeur));
                    _btn.setHeight((int) (_hauteur));
                    _btn.setTextColor((int) (BA.ObjectToNumber(_txtColor)));
                    _btn.setTypeface((Typeface) (_police));
                    _btn.setTextSize((float) (_txtSize));
                    _btn.setGravity(Bit.Or(Gravity.CENTER_VERTICAL, Gravity.CENTER_HORIZONTAL));
                    _clrdrwnormal = new ColorDrawable();
                    _clrdrwappuye = new ColorDrawable();
                    _clrdrwdesactive = new ColorDrawable();
                    _clrdrwnormal.Initialize((int) (BA.ObjectToNumber(_couleurprincipale)), (int) (0));
                    _clrdrwappuye.Initialize((int) (BA.ObjectToNumber(_couleurpresses)), (int) (0));
                    _clrdrwdesactive.Initialize((int) (BA.ObjectToNumber(_couleurinactifs)), (int) (0));
                    _stlDrwBouton = new StateListDrawable();
                    _stlDrwBouton.Initialize();
                    _stlDrwBouton.AddState((int) (-android.R.attr.state_enabled),
                            (Drawable) (_clrdrwdesactive.getObject()));

                    _stlDrwBouton.AddState((int) (android.R.attr.state_pressed),
                            (Drawable) (_clrdrwappuye.getObject()));

                    _stlDrwBouton.AddState((int) (android.R.attr.state_enabled),
                            (Drawable) (_clrdrwnormal.getObject()));

                    _btn.setBackground((Drawable) (_stlDrwBouton.getObject()));
                    _btn.setEnabled(true);
                }
            }
        }
        return "";
    }

    /**
     * Like _configurerboutons, but all three states use the single color _couleurfd, so the
     * background looks the same when pressed or disabled; text color, font and size still come
     * from the parameters.
     */
    public static String _configurerboutons4(BA ba, PanelWrapper _pnl, String _tag, int _largeur, int _hauteur,
            Object _couleurfd, Object _txtColor, Object _police, int _txtSize) throws Exception {
        int _i = 0;
        int _b = 0;
        ButtonWrapper _btn = null;
        ColorDrawable _clrdrwnormal = null;
        ColorDrawable _clrdrwappuye = null;
        ColorDrawable _clrdrwdesactive = null;
        StateListDrawable _stlDrwBouton = null;

        _btn = new ButtonWrapper();
        _b = (int) (_pnl.getNumberOfViews() - 1);
        for (_i = 0; _i <= _b; _i++) {
            //si la vue est un bouton
            if (_pnl.GetView((int) (_i)).getObjectOrNull() instanceof Button) {
                _btn.setObject((Button) (_pnl.GetView((int) (_i)).getObject()));
                //et si son tag correspond au tag recherché, on effectue les changements (taille, police, couleurs, etc.)
                if (_btn.getTag().equals(_tag)) {
                    _btn.setWidth((int) (_largeur));
                    _btn.setHeight((int) (_hauteur));
                    _btn.setTextColor((int) (BA.ObjectToNumber(_txtColor)));
                    _btn.setTypeface((Typeface) (_police));
                    _btn.setTextSize((float) (_txtSize));
                    _btn.setGravity(Bit.Or(Gravity.CENTER_VERTICAL, Gravity.CENTER_HORIZONTAL));
                    _clrdrwnormal = new ColorDrawable();
                    _clrdrwappuye = new ColorDrawable();
                    _clrdrwdesactive = new ColorDrawable();
                    _clrdrwnormal.Initialize((int) (BA.ObjectToNumber(_couleurfd)), (int) (5));
                    _clrdrwappuye.Initialize((int) (BA.ObjectToNumber(_couleurfd)), (int) (5));
                    _clrdrwdesactive.Initialize((int) (BA.ObjectToNumber(_couleurfd)), (int) (5));
                    _stlDrwBouton = new StateListDrawable();
                    _stlDrwBouton.Initialize();
                    _stlDrwBouton.AddState((int) (-android.R.attr.state_enabled),
                            (Drawable) (_clrdrwdesactive.getObject()));

                    _stlDrwBouton.AddState((int) (android.R.attr.state_pressed),
                            (Drawable) (_clrdrwappuye.getObject()));

                    _stlDrwBouton.AddState((int) (android.R.attr.state_enabled),
                            (Drawable) (_clrdrwnormal.getObject()));

                    _btn.setBackground((Drawable) (_stlDrwBouton.getObject()));
                    _btn.setEnabled(true);
                }
            }
        }
        return "";
    }

    /**
     * Applies the same size and text settings as _configurerboutons, then takes the background
     * from the two drawable resources named _btnnormal and _btnpressed through _setninepatchbutton
     * instead of from colors. Unlike the color variants it does not call setEnabled.
     */
    public static String _configurerboutons5(BA ba, PanelWrapper _pnl, String _tag, int _largeur, int _hauteur,
            Object _txtColor, Object _police, int _txtSize, String _btnnormal, String _btnpressed)
            throws Exception {
        int _i = 0;
        int _b = 0;
        ButtonWrapper _btn = null;

        _btn = new ButtonWrapper();
        _b = (int) (_pnl.getNumberOfViews() - 1);
        for (_i = 0; _i <= _b; _i++) {
            //si la vue est un bouton
            if (_pnl.GetView((int) (_i)).getObjectOrNull() instanceof Button) {
                _btn.setObject((Button) (_pnl.GetView((int) (_i)).getObject()));
                //et si son tag correspond au tag recherché, on effectue les changements (taille, police, couleurs, etc.)
                if (_btn.getTag().equals(_tag)) {
                    _btn.setWidth((int) (_largeur));
                    _btn.setHeight((int) (_hauteur));
                    _btn.setTextColor((int) (BA.ObjectToNumber(_txtColor)));
                    _btn.setTypeface((Typeface) (_police));
                    _btn.setTextSize((float) (_txtSize));
                    _btn.setGravity(Bit.Or(Gravity.CENTER_VERTICAL, Gravity.CENTER_HORIZONTAL));
                    _setninepatchbutton(ba, _btn, _btnnormal, _btnpressed);
                }
            }
        }
        return "";
    }

    /**
     * Styles the direct children of _pnl that are RadioButtons tagged _tag: size, background
     * color, text color, typeface, text size, and text aligned left and centered vertically.
     */
    public static String _configurerboutonsradio(BA ba, PanelWrapper _pnl, String _tag, int _largeur, int _hauteur,
            Object _couleurfd, Object _txtColor, Object _police, int _txtSize) throws Exception {
        int _i = 0;
        int _b = 0;
        CompoundButtonWrapper.RadioButtonWrapper _rb = null;

        _rb = new CompoundButtonWrapper.RadioButtonWrapper();
        _b = (int) (_pnl.getNumberOfViews() - 1);
        for (_i = 0; _i <= _b; _i++) {
            //si la vue est un radiobutton
            if (_pnl.GetView((int) (_i)).getObjectOrNull() instanceof RadioButton) {
                _rb.setObject((RadioButton) (_pnl.GetView((int) (_i)).getObject()));
                //et si son tag correspond au tag recherché, on effectue les changements (taille, police, couleurs, etc.)
                if (_rb.getTag().equals(_tag)) {
                    _rb.setWidth((int) (_largeur));
                    _rb.setHeight((int) (_hauteur));
                    _rb.setColor((int) (BA.ObjectToNumber(_couleurfd)));
                    _rb.setTextColor((int) (BA.ObjectToNumber(_txtColor)));
                    _rb.setTypeface((Typeface) (_police));
                    _rb.setTextSize((float) (_txtSize));
                    _rb.setGravity(Bit.Or(Gravity.CENTER_VERTICAL, Gravity.LEFT));
                }
            }
        }
        return "";
    }

    /**
     * CheckBox counterpart of _configurerboutonsradio, with the same settings and the same left
     * alignment.
     */
    public static String _configurercheckboxes(BA ba, PanelWrapper _pnl, String _tag, int _largeur, int _hauteur,
            Object _couleurfd, Object _txtColor, Object _police, int _txtSize) throws Exception {
        int _i = 0;
        int _b = 0;
        CompoundButtonWrapper.CheckBoxWrapper _ck = null;

        _ck = new CompoundButtonWrapper.CheckBoxWrapper();
        _b = (int) (_pnl.getNumberOfViews() - 1);
        for (_i = 0; _i <= _b; _i++) {
            //si la vue est un checkbox
            if (_pnl.GetView((int) (_i)).getObjectOrNull() instanceof CheckBox) {
                _ck.setObject((CheckBox) (_pnl.GetView((int) (_i)).getObject()));
                //et si son tag correspond au tag recherché, on effectue les changements (taille, police, couleurs, etc.)
                if (_ck.getTag().equals(_tag)) {
                    _ck.setWidth((int) (_largeur));
                    _ck.setHeight((int) (_hauteur));
                    _ck.setColor((int) (BA.ObjectToNumber(_couleurfd)));
                    _ck.setTextColor((int) (BA.ObjectToNumber(_txtColor)));
                    _ck.setTypeface((Typeface) (_police));
                    _ck.setTextSize((float) (_txtSize));
                    _ck.setGravity(Bit.Or(Gravity.CENTER_VERTICAL, Gravity.LEFT));
                }
            }
        }
        return "";
    }

    /**
     * Styles matching EditTexts and sets their input type to TYPE_CLASS_NUMBER, so every field
     * styled through here gets a numeric keyboard; fields meant for words need a different tag.
     */
    public static String _configureredittexts(BA ba, PanelWrapper _pnl, String _tag, int _largeur, int _hauteur,
            Object _txtColor, Object _police, int _txtSize) throws Exception {
        int _i = 0;
        int _b = 0;
        EditTextWrapper _edt = null;

        _edt = new EditTextWrapper();
        _b = (int) (_pnl.getNumberOfViews() - 1);
        for (_i = 0; _i <= _b; _i++) {
            if (_pnl.GetView((int) (_i)).getObjectOrNull() instanceof EditText) {
                _edt.setObject((EditText) (_pnl.GetView((int) (_i)).getObject()));
                if (_edt.getTag().equals(_tag)) {
                    _edt.setWidth((int) (_largeur));
                    _edt.setHeight((int) (_hauteur));
                    _edt.setTextColor((int) (BA.ObjectToNumber(_txtColor)));
                    _edt.setTypeface((Typeface) (_police));
                    _edt.setTextSize((float) (_txtSize));
                    _edt.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
            }
        }
        return "";
    }

    /**
     * Matches any TextView, and in Android Button, EditText, CheckBox and RadioButton all extend
     * TextView, so any of them carrying _tag in the panel gets this size, font and centered text
     * too. Tags must differ between view kinds when only labels should change.
     */
    public static String _configurerlabels(BA ba, PanelWrapper _pnl, String _tag, int _largeur, int _hauteur,
            Object _txtColor, Object _police, int _txtSize) throws Exception {
        int _i = 0;
        int _b = 0;
        LabelWrapper _lbl = null;

        _lbl = new LabelWrapper();
        _b = (int) (_pnl.getNumberOfViews() - 1);
        for (_i = 0; _i <= _b; _i++) {
            //si la vue est un label
            if (_pnl.GetView((int) (_i)).getObjectOrNull() instanceof TextView) {
                _lbl.setObject((TextView) (_pnl.GetView((int) (_i)).getObject()));
                //et si son tag correspond au tag recherché, on effectue les changements (taille, police, couleurs, etc.)
                if (_lbl.getTag().equals(_tag)) {
                    _lbl.setWidth((int) (_largeur));
                    _lbl.setHeight((int) (_hauteur));
                    _lbl.setTextColor((int) (BA.ObjectToNumber(_txtColor)));
                    _lbl.setTypeface((Typeface) (_police));
                    _lbl.setTextSize((float) (_txtSize));
                    _lbl.setGravity(Bit.Or(Gravity.CENTER_VERTICAL, Gravity.CENTER_HORIZONTAL));
                }
            }
        }
        return "";
    }

    /**
     * Same as _configurerlabels plus a solid background color _couleurfd; the TextView test
     * catches buttons and other text views with the same tag here too.
     */
    public static String _configurerlabels2(BA ba, PanelWrapper _pnl, String _tag, int _largeur, int _hauteur,
            Object _couleurfd, Object _txtColor, Object _police, int _txtSize) throws Exception {
        int _i = 0;
        int _b = 0;
        LabelWrapper _lbl = null;

        _lbl = new LabelWrapper();
        _b = (int) (_pnl.getNumberOfViews() - 1);
        for (_i = 0; _i <= _b; _i++) {
            //si la vue est un label
            if (_pnl.GetView((int) (_i)).getObjectOrNull() instanceof TextView) {
                _lbl.setObject((TextView) (_pnl.GetView((int) (_i)).getObject()));
                //et si son tag correspond au tag recherché, on effectue les changements (taille, police, couleurs, etc.)
                if (_lbl.getTag().equals(_tag)) {
                    _lbl.setWidth((int) (_largeur));
                    _lbl.setHeight((int) (_hauteur));
                    _lbl.setColor((int) (BA.ObjectToNumber(_couleurfd)));
                    _lbl.setTextColor((int) (BA.ObjectToNumber(_txtColor)));
                    _lbl.setTypeface((Typeface) (_police));
                    _lbl.setTextSize((float) (_txtSize));
                    _lbl.setGravity(Bit.Or(Gravity.CENTER_VERTICAL, Gravity.CENTER_HORIZONTAL));
                }
            }
        }
        return "";
    }

    /**
     * Makes the direct children of the scroll view's inner panel that carry _tag transparent. The
     * test is ViewGroup, which other containers such as ScrollView and Spinner also pass, so only
     * the tag picks out the intended panels.
     */
    public static String _configurerpanels(BA ba, ScrollViewWrapper _scrlv, String _tag, Object _couleurfd)
            throws Exception {
        int _i = 0;
        int _b = 0;
        PanelWrapper _pnl = null;

        _pnl = new PanelWrapper();
        _b = (int) (_scrlv.getPanel().getNumberOfViews() - 1);
        for (_i = 0; _i <= _b; _i++) {
            //si la vue est un panel
            if (_scrlv.getPanel().GetView((int) (_i)).getObjectOrNull() instanceof ViewGroup) {
                _pnl.setObject((ViewGroup) (_scrlv.getPanel().GetView((int) (_i)).getObject()));
                //et si son tag correspond au tag recherché, on le rend transparent
                if (_pnl.getTag().equals(_tag)) {
                    _pnl.setColor((int) (Colors.Transparent));
                }
            }
        }
        return "";
    }

    /**
     * Unlike the other _configurer routines this one never looks at _tag: every spinner directly
     * in _pnlniveau gets the same width, height, text color and size.
     */
    public static String _configurerspinners(BA ba, PanelWrapper _pnlniveau, String _tag, int _largeur,
            int _hauteur, Object _txtColor, int _txtSize) throws Exception {
        int _i = 0;
        int _b = 0;
        SpinnerWrapper _spn = null;

        _spn = new SpinnerWrapper();
        _b = (int) (_pnlniveau.getNumberOfViews() - 1);
        for (_i = 0; _i <= _b; _i++) {
            //si la vue est un spinner
            if (_pnlniveau.GetView((int) (_i)).getObjectOrNull() instanceof SpinnerWrapper.B4ASpinner) {
                _spn.setObject((SpinnerWrapper.B4ASpinner) (_pnlniveau.GetView((int) (_i)).getObject()));
                _spn.setWidth((int) (_largeur));
                _spn.setHeight((int) (_hauteur));
                _spn.setTextColor((int) (BA.ObjectToNumber(_txtColor)));
                _spn.setTextSize((float) (_txtSize));
            }
        }
        return "";
    }

    /**
     * Arranges two label columns as a table below _vwref: row l holds _opt[l] on the left and
     * _solintervalles[l] on the right, for l from 1 to _nbreautresoptions. The left column spans
     * 5% to 60% of the screen width and the right one 60% to 100%. All rows share one height: _hl,
     * or a measured text height plus 20 dip when a cell's text is taller than _hl. Both arrays
     * need at least _nbreautresoptions+1 slots.
     */
    public static String _creertableaustats(BA ba, LabelWrapper[] _opt, LabelWrapper[] _solintervalles, int _hl,
            int _nbreautresoptions, ConcreteViewWrapper _vwref) throws Exception {
        int _l = 0;
        int _m = 0;
        int _h = 0;
        int _c = 0;
        LabelWrapper[][] _tb = null;
        StringUtils _su = null;

        // The table is indexed [column][row] from 1; the labels created here are replaced by the
        // caller's labels in the next loop, so the positions set afterwards apply to the caller's
        // views.
        _tb = new LabelWrapper[(int) (2 + 1)][];
        {
            int d0 = _tb.length;
            for (int i0 = 0; i0 < d0; i0++) {
                _tb[i0] = new LabelWrapper[(int) ((_nbreautresoptions + 1))];
                for (int i1 = 0; i1 < _tb[i0].length; i1++) {
                    _tb[i0][i1] = new LabelWrapper();
                }
            }
        }
        _su = new StringUtils();

        for (_l = 1; _l <= _nbreautresoptions; _l++) {
            _tb[1][_l] = _opt[_l];
            _tb[2][_l] = _solintervalles[_l];
        }

        for (_l = 1; _l <= _nbreautresoptions; _l++) {
            // Example on a 400-pixel screen: left cells start at 20 and are 220 wide; right cells
            // start at 220+20 = 240 and are 400-220-20 = 160 wide, reaching the screen edge.
            _tb[1][_l].setLeft((int) (Common.PerXToCurrent((float) (5), ba)));
            _tb[1][_l].setWidth((int) (Common.PerXToCurrent((float) (55), ba)));
        }

        for (_l = 1; _l <= _nbreautresoptions; _l++) {
            _tb[2][_l].setLeft((int) ((_tb[1][_l].getWidth() + Common.PerXToCurrent((float) (5), ba))));
            _tb[2][_l].setWidth(
                    (int) ((Common.PerXToCurrent((float) (100), ba) - _tb[1][_l].getWidth() - Common.PerXToCurrent((float) (5), ba))));
        }

        //ajuster la hauteur si texte trop long
        _c = _hl;
        //hauteur normale
        for (_l = 1; _l <= 2; _l++) {
            for (_m = 1; _m <= _nbreautresoptions; _m++) {
                // Measuring uses each label's current width, so the widths above must be set
                // first. The break leaves only the inner loop: column 1 stops at its first
                // over-tall cell, then column 2 is scanned as well and its first over-tall cell,
                // if any, sets the final value. Example: _hl 70 and a cell measuring 90 give rows
                // of 90 plus 20 dip.
                _h = (int) (_su.MeasureMultilineTextHeight((TextView) (_tb[_l][_m].getObject()),
                        BA.ObjectToCharSequence(_tb[_l][_m].getText())));
                if (_h > _hl) {
                    _c = _h + Common.DipToCurrent(20);
                    break;
                }
            }
        }

        for (_l = 1; _l <= 2; _l++) {
            for (_m = 1; _m <= _nbreautresoptions; _m++) {
                // Row m's top is 10 dip below _vwref plus m-1 row heights, so rows touch with no
                // gap: row height 110, _vwref ending at 300 and a 20-pixel margin put rows at 320,
                // 430 and 540.
                _tb[_l][_m].setHeight((int) (_c));
                _tb[_l][_m].setTop((int) ((_vwref.getTop() + _vwref.getHeight() + Common.DipToCurrent(10)
                        + ((_m - 1) * _c))));
            }
        }
        return "";
    }

    /**
     * Sizes the scroll view's inner panel to end at the bottom of _vwlast, so _vwlast must be the
     * lowest view. When that is taller than the activity, 10 dip more is added so the last view is
     * not flush with the edge when scrolled to the end. _centreractivite relies on the height set
     * here.
     */
    public static String _definirhauteurscrollview(BA ba, ActivityWrapper _activite, ScrollViewWrapper _scrlv,
            PanelWrapper _pnl, ConcreteViewWrapper _vwlast) throws Exception {

        _pnl.setHeight((int) (-1));
        _scrlv.getPanel().setHeight((int) ((_vwlast.getTop() + _vwlast.getHeight())));

        if (_scrlv.getPanel().getHeight() > _activite.getHeight()) {
            _scrlv.getPanel().setHeight(
                    (int) ((_vwlast.getTop() + _vwlast.getHeight() + Common.DipToCurrent(10))));
        }
        return "";
    }

    /**
     * Always returns 4; no stored setting is read.
     */
    public static int _ecoutesmax(BA ba) throws Exception {
        int _nbrecoutesmax = 0;
        _nbrecoutesmax = (int) (4);
        return _nbrecoutesmax;
    }

    public static String _ecrireautresoptions(BA ba, Map _autresoptions, String _nomfichier) throws Exception {
        //écrit un fichier avec les autres options dans la map "autresoptions"
        Common.File.WriteMap(Common.File.getDirDefaultExternal(), _nomfichier, _autresoptions);
        return "";
    }

    /**
     * Writes each list item as a line of a file in the default external directory, replacing any
     * earlier file; _lireliste, _lireliste2 and _lireliste3 read such files back with ReadList.
     */
    public static String _ecrireliste(BA ba, List _liste, String _secondtabtxt) throws Exception {
        Common.File.WriteList(Common.File.getDirDefaultExternal(), _secondtabtxt, _liste);
        return "";
    }

    /**
     * Reinitializes the caller's _liste, discarding its content, then fills it with a leading 0
     * followed by the indices of checked boxes and writes it. Example: boxes 2 and 4 checked give
     * [0, 2, 4], so checked indices start at list index 1.
     */
    public static String _ecrireliste2(BA ba, CompoundButtonWrapper.CheckBoxWrapper[] _opt, List _liste,
            String _nomfichier) throws Exception {
        int _i = 0;
        int _b = 0;

        _liste.Initialize();
        _liste.Add((Object) (0));
        _b = (int) (_opt.length - 1);
        for (_i = 1; _i <= _b; _i++) {
            if (_opt[_i].getChecked() == true) {
                _liste.Add((Object) (_i));
            }
        }

        Common.File.WriteList(Common.File.getDirDefaultExternal(), _nomfichier, _liste);
        return "";
    }

    /**
     * WriteMap replaces any earlier file; _lireautresoptions and _liremap read such files back.
     */
    public static String _ecriremap(BA ba, Map _map, String _nomfichier) throws Exception {
        //écrit la map dans un fichier
        Common.File.WriteMap(Common.File.getDirDefaultExternal(), _nomfichier, _map);
        return "";
    }

    /**
     * Stores checked box indices as one comma-joined text instead of a list file, for
     * _lireselectionnes to read back; unlike _ecrireliste2 there is no leading 0. Example: boxes 2
     * and 4 checked build "2,4," and _sf._vvv6 is then applied with 3 as its second argument.
     * _liste is reinitialized and left holding the indices.
     */
    public static String _ecrireselectionnes(BA ba, CompoundButtonWrapper.CheckBoxWrapper[] _opt, List _liste,
            String _nomfichier) throws Exception {
        String _str = "";
        int _i = 0;
        int _b = 0;

        _liste.Initialize();
        _b = (int) (_opt.length - 1);
        for (_i = 1; _i <= _b; _i++) {
            if (_opt[_i].getChecked() == true) {
                _liste.Add((Object) (_i));
            }
        }

        _str = "";
        _b = (int) (_liste.getSize() - 1);
        for (_i = 0; _i <= _b; _i++) {
            _str += BA.ObjectToString(_liste.Get((int) (_i))) + ",";
        }

        //retire la dernière virgule
        _str = _sf._vvv6(_str, (int) (_str.length() - 1));
        Common.File.WriteString(Common.File.getDirDefaultExternal(), _nomfichier, _str);
        return "";
    }

    /**
     * Stores the number as text through BA.NumberToString; _lirevariable, _lireinstrument and
     * _liretempo parse such files with Double.parseDouble.
     */
    public static String _ecrirevariable(BA ba, int _mavariable, String _nomfichier) throws Exception {
        Common.File.WriteString(Common.File.getDirDefaultExternal(), _nomfichier,
                BA.NumberToString(_mavariable));
        return "";
    }

    public static String _ecrirevariable2(BA ba, String _mavariable, String _nomfichier) throws Exception {
        //similaire à la procédure numérique, mais avec un String
        Common.File.WriteString(Common.File.getDirDefaultExternal(), _nomfichier, _mavariable);
        return "";
    }

    /**
     * Returns the screen diagonal in inches: pixels divided by Scale give dip, and Android counts
     * 160 dip per inch. Example: 1080 by 1920 at scale 3 is 360 by 640 dip, or 2.25 by 4 inches,
     * and the diagonal is the square root of 21.06, about 4.59.
     */
    public static float _getdevicephysicalsize(BA ba) throws Exception {
        LayoutValues _lv = new LayoutValues();
        float _phy = 0f;
        _lv = Common.GetDeviceLayoutValues(ba);
        _phy = (float) (Common.Sqrt(Common.Power((double) _lv.Height / (double) _lv.Scale / 160, 2)
                + Common.Power((double) _lv.Width / (double) _lv.Scale / 160, 2)));
        return _phy;
    }

    /**
     * Returns 0 for an empty caption, otherwise the text height measured at the checkbox's current
     * width and font, so width and text size should be set before calling.
     */
    public static int _hauteurcheckbox(BA ba, CompoundButtonWrapper.CheckBoxWrapper _opt) throws Exception {
        int _h = 0;
        StringUtils _su = null;
        _su = new StringUtils();
        if (_opt.getText().compareTo("") == 0) {
            _h = (int) (0);
        } else {
            _h = (int) (_su.MeasureMultilineTextHeight((CheckBox) (_opt.getObject()),
                    BA.ObjectToCharSequence(_opt.getText())));
        }
        return _h;
    }

    /**
     * Label version of _hauteurcheckbox; _alignerlabels calls it after setting the width, which
     * the measurement depends on.
     */
    public static int _hauteurlabelselontexte(BA ba, LabelWrapper _opt) throws Exception {
        int _h = 0;
        StringUtils _su = null;
        _su = new StringUtils();
        if (_opt.getText().compareTo("") == 0) {
            _h = (int) (0);
        } else {
            _h = (int) (_su.MeasureMultilineTextHeight((TextView) (_opt.getObject()),
                    BA.ObjectToCharSequence(_opt.getText())));
        }
        return _h;
    }

    /**
     * Label version of _boutonclique: returns the slot from 1 to length-1 holding the view that
     * raised the current event, or 0 when none does.
     */
    public static int _labelclique(BA ba, LabelWrapper[] _labels) throws Exception {
        LabelWrapper _lb = null;
        int _i = 0;
        int _b = 0;
        int _quellblappuye = 0;

        _lb = new LabelWrapper();
        _lb.setObject((TextView) (Common.Sender(ba)));
        _b = (int) (_labels.length - 1);
        for (_i = 1; _i <= _b; _i++) {
            if (_lb.equals(_labels[_i])) {
                _quellblappuye = _i;
            }
        }
        return _quellblappuye;
    }

    /**
     * A missing file gives a map with "deux_pulsations_avant" and "metronome_active" both set to
     * the string "0". An existing file is returned as read, so a key missing from it stays
     * missing; no defaults are merged in.
     */
    public static Map _lireautresoptions(BA ba, String _nomfichier) throws Exception {
        Map _autresoptions;

        _autresoptions = new Map();
        _autresoptions.Initialize();

        if (Common.File.Exists(Common.File.getDirDefaultExternal(), _nomfichier) == false) {
            _autresoptions.Put((Object) ("deux_pulsations_avant"), (Object) ("0"));
            _autresoptions.Put((Object) ("metronome_active"), (Object) ("0"));
        } else {
            _autresoptions = Common.File.ReadMap(Common.File.getDirDefaultExternal(), _nomfichier);
        }
        return _autresoptions;
    }

    /**
     * A missing file gives instrument 1. The content is parsed with Double.parseDouble and
     * truncated, so "3.0" gives 3; text that is not a number throws NumberFormatException.
     */
    public static int _lireinstrument(BA ba, String _nomfichier) throws Exception {
        int _mainstrument = 0;
        //Retourne un nombre dans la variable pour le n° d'instrument choisi

        if (Common.File.Exists(Common.File.getDirDefaultExternal(), _nomfichier) == false) {
            _mainstrument = (int) (1);
        } else {
            _mainstrument = (int) (Double.parseDouble(
                    Common.File.ReadString(Common.File.getDirDefaultExternal(), _nomfichier)));
        }
        return _mainstrument;
    }

    /**
     * Returns a list at least as long as _options: all zeros when the file is missing, otherwise
     * the stored list padded with zeros. Example: 5 options and a stored list of 3 items give
     * those 3 items followed by 0, 0. A stored list longer than _options is returned unchanged.
     */
    public static List _lireliste(BA ba, Map _options, String _nomfichier) throws Exception {
        List _liste = null;
        int _i = 0;
        int _b = 0;

        _liste = new List();
        _liste.Initialize();

        if (Common.File.Exists(Common.File.getDirDefaultExternal(), _nomfichier) == false) {
            _b = (int) (_options.getSize() - 1);
            for (_i = 0; _i <= _b; _i++) {
                _liste.Add((Object) (0));
            }
        } else {
            _liste = Common.File.ReadList(Common.File.getDirDefaultExternal(), _nomfichier);
        }

        if (_liste.getSize() < _options.getSize()) {
            _b = (int) ((_options.getSize() - _liste.getSize()));
            for (_i = 1; _i <= _b; _i++) {
                _liste.Add((Object) (0));
            }
        }

        return _liste;
    }

    /**
     * A missing file gives _longueur+1 zeros, one for slot 0 and one for each index from 1 to
     * _longueur. An existing file is returned as read, without the padding _lireliste applies.
     */
    public static List _lireliste2(BA ba, int _longueur, String _nomfichier) throws Exception {
        int _i = 0;
        List _liste = null;
        _liste = new List();

        _liste.Initialize();

        if (Common.File.Exists(Common.File.getDirDefaultExternal(), _nomfichier) == false) {
            _liste.Add((Object) (0));
            for (_i = 1; _i <= _longueur; _i++) {
                _liste.Add((Object) (0));
            }
            return _liste;
        }

        _liste = Common.File.ReadList(Common.File.getDirDefaultExternal(), _nomfichier);
        return _liste;
    }

    /**
     * A missing file gives [0, 1, ..., _longueur], each slot holding its own index; _longueur 3
     * gives [0, 1, 2, 3]. An existing file is returned as read, without padding.
     */
    public static List _lireliste3(BA ba, int _longueur, String _nomfichier) throws Exception {
        int _i = 0;
        List _liste = null;
        _liste = new List();

        _liste.Initialize();

        if (Common.File.Exists(Common.File.getDirDefaultExternal(), _nomfichier) == false) {
            _liste.Add((Object) (0));
            for (_i = 1; _i <= _longueur; _i++) {
                _liste.Add((Object) (_i));
            }
            return _liste;
        }

        _liste = Common.File.ReadList(Common.File.getDirDefaultExternal(), _nomfichier);
        return _liste;
    }

    /**
     * When the file exists, ReadMap2 loads its entries into _options and that map is returned, so
     * _options itself is changed; when it does not exist, a new empty map is returned and _options
     * is left as it was.
     */
    public static Map _liremap(BA ba, Map _options, String _nomfichier) throws Exception {
        Map _map;

        _map = new Map();
        _map.Initialize();

        if (Common.File.Exists(Common.File.getDirDefaultExternal(), _nomfichier) == true) {
            _map = Common.File.ReadMap2(Common.File.getDirDefaultExternal(), _nomfichier, _options);
        }
        return _map;
    }

    /**
     * Refills the caller's _liste from the comma text written by _ecrireselectionnes, or with [1,
     * 2] when the file is missing. The item count comes from _trouvernombremots and item i from
     * _sf._vvvvvv6 with the same separator, reading the file again for each item. Items from a
     * file are the Strings that call returns, while the defaults are numbers.
     */
    public static String _lireselectionnes(BA ba, List _liste, String _nomfichier) throws Exception {
        int _i = 0;
        int _v = 0;
        String _nomfichiertxt = "";
        _sf = new stringfunctions();
        _liste.Initialize();

        if (Common.File.Exists(Common.File.getDirDefaultExternal(), _nomfichier) == false) {
            _liste.Add((Object) (1));
            _liste.Add((Object) (2));
        } else {
            _nomfichiertxt = Common.File.ReadString(Common.File.getDirDefaultExternal(), _nomfichier);
            _v = _trouvernombremots(ba, _nomfichiertxt, ",");
            for (_i = 1; _i <= _v; _i++) {
                _liste.Add((Object) (_sf._vvvvvv6(
                        Common.File.ReadString(Common.File.getDirDefaultExternal(), _nomfichier),
                        ",",
                        _i)));
            }
        }
        return "";
    }

    /**
     * A missing file gives a tempo of 70; otherwise the stored number is parsed and truncated as
     * in _lirevariable.
     */
    public static int _liretempo(BA ba, String _nomfichier) throws Exception {
        int _t = 0;

        if (Common.File.Exists(Common.File.getDirDefaultExternal(), _nomfichier) == false) {
            _t = (int) (70);
        } else {
            _t = (int) (Double.parseDouble(
                    Common.File.ReadString(Common.File.getDirDefaultExternal(), _nomfichier)));
        }
        return _t;
    }

    public static int _lirevariable(BA ba, String _nomfichier) throws Exception {
        int _mavariable = 0;
        //retourne la variable numérique lue dans le fichier, 1 par défaut

        if (Common.File.Exists(Common.File.getDirDefaultExternal(), _nomfichier) == false) {
            _mavariable = (int) (1);
        } else {
            _mavariable = (int) (Double.parseDouble(
                    Common.File.ReadString(Common.File.getDirDefaultExternal(), _nomfichier)));
        }
        return _mavariable;
    }

    public static String _lirevariable2(BA ba, String _mavariable, String _nomfichier) throws Exception {
        //Retourne une variable textuelle lue dans le fichier, sinon la valeur reçue

        if (Common.File.Exists(Common.File.getDirDefaultExternal(), _nomfichier)) {
            _mavariable = Common.File.ReadString(Common.File.getDirDefaultExternal(), _nomfichier);
        }
        return _mavariable;
    }

    /**
     * Reinitializes the caller's map, dropping its earlier content, fills it with resource names
     * and empty values, and passes it to GetApplicationStrings. The key set differs from
     * _chaineslangues: "credits" and "tempo", for example, appear only here.
     */
    public static String _localiserappli(BA ba, AndroidResources _ar, Map _chaineslangues) throws Exception {
        _chaineslangues.Initialize();

        _chaineslangues.Put((Object) ("a_propos_de"), (Object) (""));
        _chaineslangues.Put((Object) ("boutons_nav"), (Object) (""));
        _chaineslangues.Put((Object) ("credits"), (Object) (""));
        _chaineslangues.Put((Object) ("deblocage_niveau"), (Object) (""));
        _chaineslangues.Put((Object) ("instrument"), (Object) (""));
        _chaineslangues.Put((Object) ("labels_actions"), (Object) (""));
        _chaineslangues.Put((Object) ("label_tempo"), (Object) (""));
        _chaineslangues.Put((Object) ("liste_intervalles"), (Object) (""));
        _chaineslangues.Put((Object) ("liste_types_tonalite"), (Object) (""));
        _chaineslangues.Put((Object) ("message"), (Object) (""));
        _chaineslangues.Put((Object) ("niveau"), (Object) (""));
        _chaineslangues.Put((Object) ("nouv_inter_mel"), (Object) (""));
        _chaineslangues.Put((Object) ("options"), (Object) (""));
        _chaineslangues.Put((Object) ("score"), (Object) (""));
        _chaineslangues.Put((Object) ("stats"), (Object) (""));
        _chaineslangues.Put((Object) ("tempo"), (Object) (""));
        _chaineslangues.Put((Object) ("textes_mel_harm"), (Object) (""));
        _chaineslangues.Put((Object) ("titre_appli_full"), (Object) (""));
        _chaineslangues.Put((Object) ("titre_appli_lite"), (Object) (""));
        _chaineslangues.Put((Object) ("types_tonalite"), (Object) (""));

        _ar.GetApplicationStrings(_chaineslangues);

        return "";
    }

    /**
     * Adds _f to the number at index _v of the list. The sum is computed as a double, so an item 2
     * with _f 1 is stored as 3.0 rather than the integer 3.
     */
    public static String _modifierliste(BA ba, int _f, int _v, List _liste) throws Exception {
        _liste.Set((int) (_v), (Object) (BA.ObjectToNumber(_liste.Get((int) (_v))) + _f));
        return "";
    }

    /**
     * Asks for confirmation in a dialog and, on the positive answer, sets items 1 to size-1 of
     * both lists to 0 and saves each to its file; item 0 is left as it is. The button captions are
     * words 1 and 2 of the "boutons_confirmer" string and the message is the "message" string; the
     * empty cancel caption leaves two buttons. _listetonalite needs at least as many items as
     * _listevoix, whose size drives the loop.
     */
    public static String _montrerdialogueconfirmation(BA ba, String _titl, List _listevoix, List _listetonalite,
            String _filevoix, String _filetonalite) throws Exception {
        int _i = 0;
        int _b = 0;
        int _rep = 0;
        String _m = "";
        String _positif = "";
        String _negatif = "";

        _motdechaine(ba, BA.ObjectToString(_chaineslangues(ba).Get((Object) ("boutons_confirmer"))), 3);

        _negatif = _motdechaine(ba, BA.ObjectToString(_chaineslangues(ba).Get((Object) ("boutons_confirmer"))), 2);

        _positif = _motdechaine(ba, BA.ObjectToString(_chaineslangues(ba).Get((Object) ("boutons_confirmer"))), 1);

        _m = BA.ObjectToString(_chaineslangues(ba).Get((Object) ("message")));

        _rep = Common.Msgbox2(BA.ObjectToCharSequence(_titl), BA.ObjectToCharSequence(_m), _positif, "", _negatif,
                (Bitmap) (Common.Null), ba);

        if (_rep == DialogResponse.POSITIVE) {
            _b = (int) (_listevoix.getSize() - 1);
            for (_i = 1; _i <= _b; _i++) {
                _listevoix.Set((int) (_i), (Object) (0));
                _listetonalite.Set((int) (_i), (Object) (0));
                // Both files are rewritten on every pass of the loop; the write on the last pass
                // is the one that leaves them fully zeroed.
                _ecrireliste(ba, _listevoix, _filevoix);
                _ecrireliste(ba, _listetonalite, _filetonalite);
            }
        }
        return "";
    }

    /**
     * Returns the _n-th piece of a comma-separated string as computed by _sf._vvvvvv6, so _sf must
     * already be set. Every caller here counts pieces from 1.
     */
    public static String _motdechaine(BA ba, String _listemot, int _n) throws Exception {
        String _section = "";

        _section = _sf._vvvvvv6(_listemot, ",", _n);
        return _section;
    }

    /**
     * Same lookup as _motdechaine with a separator chosen by the caller.
     */
    public static String _motdechaine2(BA ba, String _listemot, int _n, String _sep) throws Exception {
        String _section = "";

        _section = _sf._vvvvvv6(_listemot, _sep, _n);
        return _section;
    }

    /**
     * When _fullachetee is 1 the level count is the number of "_"-separated pieces in the
     * localized "niveaux" string, as counted by _trouvernombremots; otherwise it is 4.
     */
    public static int _niveaumax(BA ba) throws Exception {
        int _niveaumx = 0;
        if (_fullachetee == 1) {
            _niveaumx = (int) (_trouvernombremots(ba, BA.ObjectToString(_chaineslangues(ba).Get((Object) ("niveaux"))), "_"));
        } else {
            _niveaumx = (int) (4);
        }
        return _niveaumx;
    }

    /**
     * Maps each level, keyed by the strings "1" to "5", to a comma list of phrase numbers from
     * _phrases: 1-17, 18-45, 46-86, 87-120 and 121-156, that is 17, 28, 41, 34 and 36 phrases.
     * These ranges match the ÉTAGE blocks in _phrases, so a new phrase has to be added to both
     * tables.
     */
    public static Map _niveaux(BA ba) throws Exception {
        Map _niveaux;

        _niveaux = new Map();
        _niveaux.Initialize();
        _niveaux.Put((Object) ("1"), (Object) ("1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17"));
        _niveaux.Put((Object) ("2"),
                (Object) ("18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35,36,37,38,39,40,41,42,43,44,45"));
        _niveaux.Put((Object) ("3"),
                (Object) ("46,47,48,49,50,51,52,53,54,55,56,57,58,59,60,61,62,63,64,65,66,67,68,69,70,71,72,73,74,75,76,77,78,79,80,81,82,83,84,85,86"));
        _niveaux.Put((Object) ("4"),
                (Object) ("87,88,89,90,91,92,93,94,95,96,97,98,99,100,101,102,103,104,105,106,107,108,109,110,111,112,113,114,115,116,117,118,119,120"));
        _niveaux.Put((Object) ("5"),
                (Object) ("121,122,123,124,125,126,127,128,129,130,131,132,133,134,135,136,137,138,139,140,141,142,143,144,145,146,147,148,149,150,151,152,153,154,155,156"));
        return _niveaux;
    }

    /**
     * Each value has three space-separated fields: seven hyphen-separated digits, a
     * hyphen-separated list of Roman numerals, and a hyphen-separated list of w and h letters. A
     * three-item Roman list comes with w-h-h and a four-item one with h-h-h-h. Keys are Strings,
     * so a lookup must use "12" and not the number 12.
     */
    public static Map _phrases(BA ba) throws Exception {
        Map _map_phrases;
        //la clé correspond au numéro de la phrase

        _map_phrases = new Map();
        _map_phrases.Initialize();
        //ÉTAGE 1
        _map_phrases.Put((Object) ("1"), (Object) ("1-0-1-2-3-2-1 I-V-I w-h-h"));
        _map_phrases.Put((Object) ("2"), (Object) ("1-0-1-2-3-4-5 I-VI-V w-h-h"));
        _map_phrases.Put((Object) ("3"), (Object) ("1-2-3-2-1-0-1 I-V-I w-h-h"));
        _map_phrases.Put((Object) ("4"), (Object) ("1-2-3-2-3-4-5 I-VI-V w-h-h"));
        _map_phrases.Put((Object) ("5"), (Object) ("1-2-3-4-5-6-5 I-V-I w-h-h"));
        _map_phrases.Put((Object) ("6"), (Object) ("3-2-1-0-1-2-3 I-V-I w-h-h"));
        _map_phrases.Put((Object) ("7"), (Object) ("3-2-1-2-3-4-5 I-VI-V w-h-h"));
        _map_phrases.Put((Object) ("8"), (Object) ("3-2-3-4-5-6-5 I-V-I w-h-h"));
        _map_phrases.Put((Object) ("9"), (Object) ("3-4-5-4-3-2-1 I-V-I w-h-h"));
        _map_phrases.Put((Object) ("10"), (Object) ("3-4-5-6-5-4-3 I-V-I w-h-h"));
        _map_phrases.Put((Object) ("11"), (Object) ("3-4-5-6-5-4-5 I-V-I w-h-h"));
        _map_phrases.Put((Object) ("12"), (Object) ("5-4-3-2-1-0-1 I-V-I w-h-h"));
        _map_phrases.Put((Object) ("13"), (Object) ("5-4-3-2-1-2-3 I-V-I w-h-h"));
        _map_phrases.Put((Object) ("14"), (Object) ("5-4-3-2-3-4-5 I-VI-V w-h-h"));
        _map_phrases.Put((Object) ("15"), (Object) ("5-4-3-4-5-6-5 I-V-I w-h-h"));
        _map_phrases.Put((Object) ("16"), (Object) ("5-6-5-4-3-2-1 I-V-I w-h-h"));
        _map_phrases.Put((Object) ("17"), (Object) ("5-6-5-4-3-4-5 I-VI-V w-h-h"));
        //ÉTAGE 2
        _map_phrases.Put((Object) ("18"), (Object) ("1-0-1-3-2-1-0 I-II-V w-h-h"));
        _map_phrases.Put((Object) ("19"), (Object) ("1-0-1-3-2-0-1 I-V-I w-h-h"));
        _map_phrases.Put((Object) ("20"), (Object) ("1-0-1-3-4-3-2 I-IV-V w-h-h"));
        _map_phrases.Put((Object) ("21"), (Object) ("1-0-1-3-4-6-5 I-IV-V w-h-h"));
        _map_phrases.Put((Object) ("22"), (Object) ("1-3-2-1-2-0-1 I-V-I w-h-h"));
        _map_phrases.Put((Object) ("23"), (Object) ("1-3-2-1-2-4-5 I-II-V w-h-h"));
        _map_phrases.Put((Object) ("24"), (Object) ("1-3-4-6-5-4-5 I-IV-V-I h-h-h-h"));
        _map_phrases.Put((Object) ("25"), (Object) ("1-3-4-6-5-4-3 I-IV-V-I h-h-h-h"));
        _map_phrases.Put((Object) ("26"), (Object) ("1-3-4-6-5-7-8 I-IV-V-I h-h-h-h"));
        _map_phrases.Put((Object) ("27"), (Object) ("1-3-5-3-2-0-1 I-V-I w-h-h"));
        _map_phrases.Put((Object) ("28"), (Object) ("1-3-5-3-4-2-1 I-V-I w-h-h"));
        _map_phrases.Put((Object) ("29"), (Object) ("1-3-5-3-4-6-5 I-IV-V w-h-h"));
        _map_phrases.Put((Object) ("30"), (Object) ("3-1-2-3-4-6-5 I-IV-V w-h-h"));
        _map_phrases.Put((Object) ("31"), (Object) ("3-1-2-3-5-4-3 I-V-I w-h-h"));
        _map_phrases.Put((Object) ("32"), (Object) ("3-1-3-5-4-2-1 I-V-I w-h-h"));
        _map_phrases.Put((Object) ("33"), (Object) ("3-1-3-5-4-2-3 I-V-I w-h-h"));
        _map_phrases.Put((Object) ("34"), (Object) ("3-1-3-5-4-6-5 I-IV-V w-h-h"));
        _map_phrases.Put((Object) ("35"), (Object) ("3-1-3-5-6-4-5 I-IV-V w-h-h"));
        _map_phrases.Put((Object) ("36"), (Object) ("5-3-5-4-3-2-1 I-V-I w-h-h"));
        _map_phrases.Put((Object) ("37"), (Object) ("5-3-5-4-3-1-0 I-VI-V w-h-h"));
        _map_phrases.Put((Object) ("38"), (Object) ("5-3-5-4-3-1-2 I-VI-V w-h-h"));
        _map_phrases.Put((Object) ("39"), (Object) ("5-3-4-6-5-4-3 I-IV-V-I h-h-h-h"));
        _map_phrases.Put((Object) ("40"), (Object) ("5-3-4-6-5-7-8 I-IV-V-I h-h-h-h"));
        _map_phrases.Put((Object) ("41"), (Object) ("5-6-5-3-1-2-0 I-IV-V w-h-h"));
        _map_phrases.Put((Object) ("42"), (Object) ("5-6-5-3-2-0-1 I-V-I w-h-h"));
        _map_phrases.Put((Object) ("43"), (Object) ("5-6-5-3-2-4-5 I-II-V w-h-h"));
        _map_phrases.Put((Object) ("44"), (Object) ("5-6-5-3-4-6-5 I-IV-V w-h-h"));
        _map_phrases.Put((Object) ("45"), (Object) ("5-6-5-3-5-7-8 I-V-I w-h-h"));
        //ÉTAGE 3
        _map_phrases.Put((Object) ("46"), (Object) ("1-0-1-4-3-2-1 I-IV-V-I h-h-h-h"));
        _map_phrases.Put((Object) ("47"), (Object) ("1-0-1-4-3-1-0 I-IV-VI-V h-h-h-h"));
        _map_phrases.Put((Object) ("48"), (Object) ("1-0-1-4-3-1-2 I-IV-VI-V h-h-h-h"));
        _map_phrases.Put((Object) ("49"), (Object) ("1-0-1-4-3-4-5 I-IV-I-V h-h-h-h"));
        _map_phrases.Put((Object) ("50"), (Object) ("1-0-1-4-3-6-5 I-IV-VI-V h-h-h-h"));
        _map_phrases.Put((Object) ("51"), (Object) ("1-2-3-1-4-1-0 I-VI-IV-V h-h-h-h"));
        _map_phrases.Put((Object) ("52"), (Object) ("1-2-3-1-4-1-2 I-VI-IV-V h-h-h-h"));
        _map_phrases.Put((Object) ("53"), (Object) ("1-2-3-1-4-6-5 I-VI-IV-V h-h-h-h"));
        _map_phrases.Put((Object) ("54"), (Object) ("1-2-3-6-4-2-5 I-VI-II-V h-h-h-h"));
        _map_phrases.Put((Object) ("55"), (Object) ("1-2-3-6-5-2-1 I-VI-V-I h-h-h-h"));
        _map_phrases.Put((Object) ("56"), (Object) ("1-2-3-6-5-2-3 I-VI-V-I h-h-h-h"));
        _map_phrases.Put((Object) ("57"), (Object) ("1-2-3-6-5-7-8 I-VI-V-I h-h-h-h"));
        _map_phrases.Put((Object) ("58"), (Object) ("3-1-3-5-4-1-0 I-IV-V w-h-h"));
        _map_phrases.Put((Object) ("59"), (Object) ("3-1-3-5-4-1-2 I-IV-V w-h-h"));
        _map_phrases.Put((Object) ("60"), (Object) ("3-1-3-6-4-1-0 I-VI-IV-V h-h-h-h"));
        _map_phrases.Put((Object) ("61"), (Object) ("3-1-3-6-4-1-2 I-VI-IV-V h-h-h-h"));
        _map_phrases.Put((Object) ("62"), (Object) ("3-1-3-6-4-2-0 I-VI-II-V h-h-h-h"));
        _map_phrases.Put((Object) ("63"), (Object) ("3-1-3-6-4-2-5 I-VI-II-V h-h-h-h"));
        _map_phrases.Put((Object) ("64"), (Object) ("3-1-3-6-5-7-8 I-VI-V-I h-h-h-h"));
        _map_phrases.Put((Object) ("65"), (Object) ("3-5-4-1-3-4-2 I-IV-VI-V h-h-h-h"));
        _map_phrases.Put((Object) ("66"), (Object) ("3-5-4-1-3-4-5 I-IV-VI-V h-h-h-h"));
        _map_phrases.Put((Object) ("67"), (Object) ("3-5-6-3-4-1-0 I-VI-IV-V h-h-h-h"));
        _map_phrases.Put((Object) ("68"), (Object) ("3-5-6-3-4-1-2 I-VI-IV-V h-h-h-h"));
        _map_phrases.Put((Object) ("69"), (Object) ("3-5-6-3-4-2-0 I-VI-II-V h-h-h-h"));
        _map_phrases.Put((Object) ("70"), (Object) ("3-5-6-3-4-2-5 I-VI-II-V h-h-h-h"));
        _map_phrases.Put((Object) ("71"), (Object) ("3-5-6-3-4-6-5 I-VI-IV-V h-h-h-h"));
        _map_phrases.Put((Object) ("72"), (Object) ("3-5-6-3-5-7-8 I-VI-V-I h-h-h-h"));
        _map_phrases.Put((Object) ("73"), (Object) ("5-3-4-6-5-2-1 I-IV-V-I h-h-h-h"));
        _map_phrases.Put((Object) ("74"), (Object) ("5-3-4-6-5-2-3 I-IV-V-I h-h-h-h"));
        _map_phrases.Put((Object) ("75"), (Object) ("5-3-4-6-5-7-8 I-IV-V-I h-h-h-h"));
        _map_phrases.Put((Object) ("76"), (Object) ("5-6-5-3-1-4-2 I-IV-V w-h-h"));
        _map_phrases.Put((Object) ("77"), (Object) ("5-6-5-8-7-5-3 I-V-I w-h-h"));
        _map_phrases.Put((Object) ("78"), (Object) ("5-6-5-8-7-5-8 I-V-I w-h-h"));
        _map_phrases.Put((Object) ("79"), (Object) ("5-8-5-3-4-1-0 I-IV-V w-h-h"));
        _map_phrases.Put((Object) ("80"), (Object) ("5-8-5-3-4-1-2 I-IV-V w-h-h"));
        _map_phrases.Put((Object) ("81"), (Object) ("5-8-6-3-4-1-0 I-VI-IV-V h-h-h-h"));
        _map_phrases.Put((Object) ("82"), (Object) ("5-8-6-3-4-1-0 I-VI-IV-V h-h-h-h"));
        _map_phrases.Put((Object) ("83"), (Object) ("5-8-6-3-4-2-5 I-VI-II-V h-h-h-h"));
        _map_phrases.Put((Object) ("84"), (Object) ("5-8-6-4-5-2-1 I-IV-V-I h-h-h-h"));
        _map_phrases.Put((Object) ("85"), (Object) ("5-8-6-4-5-2-3 I-IV-V-I h-h-h-h"));
        _map_phrases.Put((Object) ("86"), (Object) ("5-8-6-4-5-7-8 I-IV-V-I h-h-h-h"));
        //ÉTAGE 4
        _map_phrases.Put((Object) ("87"), (Object) ("1-5-3-1-2-0-1 I-V-I w-h-h"));
        _map_phrases.Put((Object) ("88"), (Object) ("1-5-3-1-4-1-0 I-VI-IV-V h-h-h-h"));
        _map_phrases.Put((Object) ("89"), (Object) ("1-5-3-1-4-1-2 I-VI-IV-V h-h-h-h"));
        _map_phrases.Put((Object) ("90"), (Object) ("1-5-3-1-4-6-5 I-VI-IV-V h-h-h-h"));
        _map_phrases.Put((Object) ("91"), (Object) ("1-5-3-1-5-2-1 I-VI-V-I h-h-h-h"));
        _map_phrases.Put((Object) ("92"), (Object) ("1-5-3-1-5-2-3 I-VI-V-I h-h-h-h"));
        _map_phrases.Put((Object) ("93"), (Object) ("1-3-1-5-4-1-0 I-IV-V w-h-h"));
        _map_phrases.Put((Object) ("94"), (Object) ("1-3-1-5-4-1-2 I-IV-V w-h-h"));
        _map_phrases.Put((Object) ("95"), (Object) ("1-3-1-5-4-6-5 I-IV-V w-h-h"));
        _map_phrases.Put((Object) ("96"), (Object) ("1-5-6-3-4-1-0 I-VI-IV-V h-h-h-h"));
        _map_phrases.Put((Object) ("97"), (Object) ("1-5-6-3-4-1-2 I-VI-IV-V h-h-h-h"));
        _map_phrases.Put((Object) ("98"), (Object) ("1-5-6-3-4-6-5 I-VI-IV-V h-h-h-h"));
        _map_phrases.Put((Object) ("99"), (Object) ("1-5-6-3-5-2-1 I-VI-V-I h-h-h-h"));
        _map_phrases.Put((Object) ("100"), (Object) ("1-5-6-3-5-2-3 I-VI-V-I h-h-h-h"));
        _map_phrases.Put((Object) ("101"), (Object) ("1-5-6-4-5-7-8 I-IV-V-I h-h-h-h"));
        _map_phrases.Put((Object) ("102"), (Object) ("1-5-6-4-5-8-7 I-IV-I-V h-h-h-h"));
        _map_phrases.Put((Object) ("103"), (Object) ("3-1-4-1-5-1-0 I-IV-I-V h-h-h-h"));
        _map_phrases.Put((Object) ("104"), (Object) ("3-1-4-1-5-2-1 I-IV-V-I h-h-h-h"));
        _map_phrases.Put((Object) ("105"), (Object) ("3-1-4-1-5-2-3 I-IV-V-I h-h-h-h"));
        _map_phrases.Put((Object) ("106"), (Object) ("3-1-4-1-5-8-7 I-IV-I-V h-h-h-h"));
        _map_phrases.Put((Object) ("107"), (Object) ("3-1-4-1-5-7-8 I-IV-V-I h-h-h-h"));
        _map_phrases.Put((Object) ("108"), (Object) ("3-1-5-1-5-7-8 I-V-I w-h-h"));
        _map_phrases.Put((Object) ("109"), (Object) ("5-1-2-6-5-2-1 I-II-V-I h-h-h-h"));
        _map_phrases.Put((Object) ("110"), (Object) ("5-1-2-6-5-2-3 I-II-V-I h-h-h-h"));
        _map_phrases.Put((Object) ("111"), (Object) ("5-1-3-6-4-1-0 I-VI-IV-V h-h-h-h"));
        _map_phrases.Put((Object) ("112"), (Object) ("5-1-3-6-4-1-2 I-VI-IV-V h-h-h-h"));
        _map_phrases.Put((Object) ("113"), (Object) ("5-1-3-6-4-1-5 I-VI-IV-V h-h-h-h"));
        _map_phrases.Put((Object) ("114"), (Object) ("5-1-4-6-5-1-0 I-IV-I-V h-h-h-h"));
        _map_phrases.Put((Object) ("115"), (Object) ("5-1-4-6-5-1-2 I-IV-I-V h-h-h-h"));
        _map_phrases.Put((Object) ("116"), (Object) ("5-1-4-6-5-1-5 I-IV-I-V h-h-h-h"));
        _map_phrases.Put((Object) ("117"), (Object) ("5-8-4-6-5-1-0 I-IV-I-V h-h-h-h"));
        _map_phrases.Put((Object) ("118"), (Object) ("5-8-4-8-7-5-3 I-IV-V-I h-h-h-h"));
        _map_phrases.Put((Object) ("119"), (Object) ("5-8-4-8-5-8-7 I-IV-I-V h-h-h-h"));
        _map_phrases.Put((Object) ("120"), (Object) ("5-8-4-8-5-7-8 I-IV-V-I h-h-h-h"));
        //ÉTAGE 5
        _map_phrases.Put((Object) ("121"), (Object) ("1-3-5-1-5-0-1 I-V-I w-h-h"));
        _map_phrases.Put((Object) ("122"), (Object) ("1-3-5-1-6-1-0 I-IV-V w-h-h"));
        _map_phrases.Put((Object) ("123"), (Object) ("1-3-5-1-6-1-2 I-IV-V w-h-h"));
        _map_phrases.Put((Object) ("124"), (Object) ("1-3-5-1-6-1-5 I-IV-V w-h-h"));
        _map_phrases.Put((Object) ("125"), (Object) ("1-3-5-1-3-8-5 I-VI-V w-h-h"));
        _map_phrases.Put((Object) ("126"), (Object) ("1-3-5-1-3-8-7 I-VI-V w-h-h"));
        _map_phrases.Put((Object) ("127"), (Object) ("1-5-3-1-6-1-0 I-IV-V w-h-h"));
        _map_phrases.Put((Object) ("128"), (Object) ("1-5-3-1-6-1-2 I-IV-V w-h-h"));
        _map_phrases.Put((Object) ("129"), (Object) ("1-5-3-1-6-1-5 I-IV-V w-h-h"));
        _map_phrases.Put((Object) ("130"), (Object) ("1-5-3-1-6-8-5 I-IV-V w-h-h"));
        _map_phrases.Put((Object) ("151"), (Object) ("1-5-3-1-6-8-7 I-IV-V w-h-h"));
        _map_phrases.Put((Object) ("131"), (Object) ("1-5-6-1-5-0-1 I-IV-V-I h-h-h-h"));
        _map_phrases.Put((Object) ("132"), (Object) ("1-5-6-1-6-2-5 I-IV-II-V h-h-h-h"));
        _map_phrases.Put((Object) ("133"), (Object) ("1-5-6-1-6-1-0 I-VI-IV-V h-h-h-h"));
        _map_phrases.Put((Object) ("134"), (Object) ("1-5-6-1-6-1-2 I-VI-IV-V h-h-h-h"));
        _map_phrases.Put((Object) ("135"), (Object) ("1-5-6-1-6-1-5 I-VI-IV-V h-h-h-h"));
        _map_phrases.Put((Object) ("136"), (Object) ("1-5-6-1-6-2-7 I-IV-II-V h-h-h-h"));
        _map_phrases.Put((Object) ("137"), (Object) ("1-5-8-3-4-1-5 I-VI-IV-V h-h-h-h"));
        _map_phrases.Put((Object) ("138"), (Object) ("1-5-8-3-4-8-5 I-VI-IV-V h-h-h-h"));
        _map_phrases.Put((Object) ("139"), (Object) ("1-5-8-3-4-1-7 I-VI-IV-V h-h-h-h"));
        _map_phrases.Put((Object) ("140"), (Object) ("1-5-8-3-5-0-1 I-VI-V-I h-h-h-h"));
        _map_phrases.Put((Object) ("141"), (Object) ("1-5-8-3-5-7-8 I-VI-V-I h-h-h-h"));
        _map_phrases.Put((Object) ("142"), (Object) ("3-8-5-3-5-0-1 I-V-I w-h-h"));
        _map_phrases.Put((Object) ("143"), (Object) ("3-8-5-3-5-2-3 I-V-I w-h-h"));
        _map_phrases.Put((Object) ("144"), (Object) ("3-8-6-3-4-1-2 I-VI-IV-V h-h-h-h"));
        _map_phrases.Put((Object) ("145"), (Object) ("3-8-6-3-4-1-0 I-VI-IV-V h-h-h-h"));
        _map_phrases.Put((Object) ("146"), (Object) ("3-8-6-3-4-1-5 I-VI-IV-V h-h-h-h"));
        _map_phrases.Put((Object) ("147"), (Object) ("3-8-6-3-4-6-5 I-VI-IV-V h-h-h-h"));
        _map_phrases.Put((Object) ("148"), (Object) ("3-8-6-3-4-8-5 I-VI-IV-V h-h-h-h"));
        _map_phrases.Put((Object) ("149"), (Object) ("3-8-6-3-4-8-7 I-VI-IV-V h-h-h-h"));
        _map_phrases.Put((Object) ("150"), (Object) ("5-1-6-1-2-0-1 I-IV-V-I h-h-h-h"));
        _map_phrases.Put((Object) ("152"), (Object) ("5-1-6-1-2-7-8 I-IV-V-I h-h-h-h"));
        _map_phrases.Put((Object) ("153"), (Object) ("5-1-3-8-4-8-5 I-VI-IV-V h-h-h-h"));
        _map_phrases.Put((Object) ("154"), (Object) ("5-1-2-8-7-2-1 I-II-V-I h-h-h-h"));
        _map_phrases.Put((Object) ("155"), (Object) ("5-1-2-8-7-2-3 I-II-V-I h-h-h-h"));
        _map_phrases.Put((Object) ("156"), (Object) ("5-1-2-8-7-2-5 I-II-V-I h-h-h-h"));
        return _map_phrases;
    }

    /**
     * Sets every static field in two passes: first to zeros, empty strings and new objects, then
     * to the values used at run time. Sizes go through DipToCurrent and scale with screen density:
     * 60 dip is 60 pixels at scale 1 and 180 at scale 3. It must run before any routine that reads
     * these fields; _configurerboutons, for one, converts _couleurprincipale with ObjectToNumber,
     * which needs the color int from the second pass.
     */
    public static String _process_globals() throws Exception {
        _fullachetee = 0;
        //taille des boutons, etc.
        _hauteurboutons = 0;
        _hauteurboutons2 = 0;
        _hauteurboutons3 = 0;
        _hauteurlabels = 0;
        _hauteurlabels2 = 0;
        _hauteurradios = 0;
        _hauteurtitres = 0;
        _largeurboutons = 0;
        _largeurboutons2 = 0;
        _largeurboutons3 = 0;
        _largeurchecks = 0;
        _largeuredittexts = 0;
        _largeurlabels = 0;
        _largeurlabels2 = 0;
        _largeurradios = 0;
        _largeurspinners = 0;
        _largeurspinners2 = 0;
        //PROGRESSION
        _niveauatteint = 0;

        _tailletextes = 0;

        _tailletextes2 = 0;

        _tailletextetitres = 0;

        //COULEURS
        _couleurfond = new Object();

        _couleurprincipale = new Object();

        _couleurpresses = new Object();

        _couleurtexteboutons = new Object();

        _couleurtextes = new Object();

        _couleurinactifs = new Object();

        _noir2 = new Object();

        _rouge = new Object();

        _vert = new Object();

        _phone1 = new Phone();

        //IMAGES
        _imgfond = "";

        _sf = new stringfunctions();
        //POLICES
        _jazztext = new TypefaceWrapper();

        _policeaccords = new TypefaceWrapper();

        _policetextes = new TypefaceWrapper();

        _styletexteboutons = new TypefaceWrapper();

        _styletextetitres = new TypefaceWrapper();

        //COULEURS

        _couleurfond = Colors.Transparent;
        //couleurs d'interface
        _couleurinactifs = Colors.RGB((int) (128), (int) (128), (int) (128));
        // The pressed color is the main color with alpha 200 out of 255, so whatever lies behind
        // the button shows through slightly.
        _couleurpresses = Colors.ARGB((int) (200), (int) (100), (int) (100), (int) (255));
        _couleurprincipale = Colors.RGB((int) (100), (int) (100), (int) (255));

        _couleurtexteboutons = Colors.White;
        _couleurtextes = Colors.Black;

        //TAILLE DES BOUTONS, ETC.

        _hauteurboutons = (int) (Common.DipToCurrent(60));
        _hauteurboutons2 = (int) (Common.DipToCurrent(90));
        _hauteurboutons3 = (int) (Common.DipToCurrent(140));
        _hauteurlabels = (int) (Common.DipToCurrent(70));
        _hauteurlabels2 = (int) (Common.DipToCurrent(80));
        _hauteurradios = (int) (Common.DipToCurrent(80));
        _hauteurtitres = (int) (Common.DipToCurrent(60));

        //IMAGES
        _imgfond = "fond";
        _largeurboutons = (int) (Common.DipToCurrent(200));
        _largeurboutons2 = (int) (Common.DipToCurrent(90));
        _largeurboutons3 = (int) (Common.DipToCurrent(140));
        _largeurchecks = (int) (Common.DipToCurrent(160));
        _largeuredittexts = (int) (Common.DipToCurrent(200));
        _largeurlabels = (int) (Common.DipToCurrent(320));
        _largeurlabels2 = (int) (Common.DipToCurrent(90));
        _largeurradios = (int) (Common.DipToCurrent(120));
        _largeurspinners = (int) (Common.DipToCurrent(160));
        _largeurspinners2 = (int) (Common.DipToCurrent(100));
        _noir2 = Colors.ARGB((int) (100), (int) (0), (int) (0), (int) (0));

        //POLICES
        //police symbolique pour les accords
        _policeaccords.setObject((Typeface) (TypefaceWrapper.LoadFromAssets("chordsymbols.ttf")));
        _policetextes.setObject((Typeface) (TypefaceWrapper.DEFAULT));
        _jazztext.setObject((Typeface) (TypefaceWrapper.LoadFromAssets("jazztext.ttf")));
        _rouge = Colors.ARGB((int) (255), (int) (255), (int) (0), (int) (0));
        _vert = Colors.ARGB((int) (255), (int) (0), (int) (128), (int) (64));
        _styletexteboutons.setObject((Typeface) (TypefaceWrapper.DEFAULT_BOLD));
        _styletextetitres.setObject((Typeface) (TypefaceWrapper.DEFAULT_BOLD));
        // Text sizes are plain numbers and are not passed through DipToCurrent like the dimensions
        // above.
        _tailletextes = (int) (18);
        _tailletextes2 = (int) (20);
        _tailletextetitres = (int) (20);
        return "";
    }

    /**
     * Replaces the spinner's items with the pieces of _elements split on commas. Pieces are not
     * trimmed, so "a, b" yields "a" and " b"; trailing empty pieces are dropped, so "a,b," gives
     * two items, and an empty string gives one empty item.
     */
    public static String _remplirspinner(BA ba, SpinnerWrapper _spn, String _elements) throws Exception {
        String[] _tbl = null;
        _tbl = new String[0];
        Arrays.fill(_tbl, "");
        //les éléments sont séparés par des virgules
        _tbl = Regex.Split(",", _elements);
        _spn.Clear();
        _spn.AddAll(Common.ArrayToList(_tbl));
        return "";
    }

    /**
     * Formats a line such as "Score: 7 / 9 (77%)" for lists that sum to 7 and 9 with _typescore
     * "Score". Both sums come from _totalliste and the percentage from _calculerpourcentage2,
     * which truncates; each list is summed twice.
     */
    public static String _score(BA ba, List _liste, List _total, String _typescore) throws Exception {
        return _typescore + ": " + BA.NumberToString(Common.Floor(_totalliste(ba, _liste))) + " / "
                + BA.NumberToString(Common.Floor(_totalliste(ba, _total))) + " ("
                + BA.NumberToString(
                        _calculerpourcentage2(ba, _totalliste(ba, _liste), _totalliste(ba, _total)))
                + "%)";
    }

    /**
     * Looks up two drawable resources by name at run time: the app's package name is read from
     * BA.packageName, and the resource ids from the static fields named _btnnormal and _btnpressed
     * in that package's R$drawable class. The Resources come from the process context when there
     * is one, else from ba. Pressed goes in first and normal as the catch-all, so every other
     * state, disabled included, shows the normal image. A name with no matching field makes the
     * reflection lookup fail.
     */
    public static String _setninepatchbutton(BA ba, ButtonWrapper _btn, String _btnnormal, String _btnpressed)
            throws Exception {
        Reflection reflection = new Reflection();
        String _packagename = "";
        StateListDrawable d = null;
        int _normal_drawable = 0;
        int _pressed_drawable = 0;
        _packagename = BA.ObjectToString(reflection.GetStaticField("anywheresoftware.b4a.BA", "packageName"));
        _normal_drawable = (int) (BA.ObjectToNumber(
                reflection.GetStaticField(_packagename + ".R$drawable", _btnnormal)));
        _pressed_drawable = (int) (BA.ObjectToNumber(
                reflection.GetStaticField(_packagename + ".R$drawable", _btnpressed)));
        reflection.Target = reflection.GetContext(ba.processBA != null ? ba.processBA : ba);
        reflection.Target = reflection.RunMethod("getResources");
        d = new StateListDrawable();
        d.Initialize();
        d.AddState((int) (android.R.attr.state_pressed),
                (Drawable) (reflection.RunMethod2("getDrawable", BA.NumberToString(_pressed_drawable),
                        "java.lang.int")));

        d.AddCatchAllState((Drawable) (reflection.RunMethod2("getDrawable", BA.NumberToString(_normal_drawable),
                "java.lang.int")));

        _btn.setBackground((Drawable) (d.getObject()));
        return "";
    }

    /**
     * Single-drawable version of _setninepatchbutton: the named drawable becomes the view's
     * background in every state.
     */
    public static String _setninepatchdrawable(BA ba, ConcreteViewWrapper _vw, String _btndrawable) throws Exception {
        Reflection reflection = new Reflection();
        String _packagename = "";
        int _drawable = 0;
        _packagename = BA.ObjectToString(reflection.GetStaticField("anywheresoftware.b4a.BA", "packageName"));
        _drawable = (int) (BA.ObjectToNumber(
                reflection.GetStaticField(_packagename + ".R$drawable", _btndrawable)));
        reflection.Target = reflection.GetContext(ba.processBA != null ? ba.processBA : ba);
        reflection.Target = reflection.RunMethod("getResources");
        _vw.setBackground((Drawable) (reflection.RunMethod2("getDrawable", BA.NumberToString(_drawable),
                "java.lang.int")));
        return "";
    }

    /**
     * Sums the items and truncates the running total to int after each addition: [1.5, 2.5] gives
     * int(1.5) = 1, then int(1 + 2.5) = 3. An empty list gives 0. Item 0 is included, unlike the
     * slot loops elsewhere.
     */
    public static int _totalliste(BA ba, List _liste) throws Exception {
        int _i = 0;
        int _b = 0;
        int _t = 0;

        _b = (int) (_liste.getSize() - 1);
        for (_i = 0; _i <= _b; _i++) {
            _t = (int) (_t + BA.ObjectToNumber(_liste.Get((int) (_i))));
        }

        return _t;
    }

    /**
     * Counts pieces as one plus the number of separator matches, so the result is at least 1: a
     * string with no match counts as 1, and so does the empty string, where the loop never runs.
     * Each position from 1 to the length is passed with length 1 to _sf._vvvv5 and the result is
     * compared with _sep ignoring case. Replacing _sf here also lets _motdechaine work when
     * _process_globals has not run.
     */
    public static int _trouvernombremots(BA ba, String _listemot, String _sep) throws Exception {
        int _n = 0;
        //renvoie le nombre de mots dans une chaîne
        int _i = 0;
        int _b = 0;
        int _cpt = 0;
        _sf = new stringfunctions();
        //initialise le compteur
        _cpt = 1;
        _b = (int) (_listemot.length());
        for (_i = 1; _i <= _b; _i++) {
            //si le caractère testé est le même que le séparateur, il ajoute un mot
            if (_sf._vvvv5(_listemot, (int) (_i), (int) (1)).equalsIgnoreCase(_sep)) {
                _cpt++;
            }
        }
        //renvoie le nombre
        _n = _cpt;
        return _n;
    }

    /**
     * Counts checked boxes in slots 1 to length-1. With none checked it shows _messageerreur as
     * the body of a message box titled with the localized "message" string and saves nothing;
     * otherwise it saves through _ecrireliste2, which also refills _listeverif. A result of 0
     * tells the caller the user has to choose again.
     */
    public static int _verifiernombreselectionnes(BA ba, CompoundButtonWrapper.CheckBoxWrapper[] _opt,
            List _listeverif, String _nomdufichierliste, String _messageerreur) throws Exception {
        int _i = 0;
        int _b = 0;
        int _nombreselectionnes = 0;
        _nombreselectionnes = 0;
        _b = (int) (_opt.length - 1);
        for (_i = 1; _i <= _b; _i++) {
            if (_opt[_i].getChecked() == true) {
                _nombreselectionnes++;
            }
        }

        //Si aucun n'est sélectionné, l'utilisateur doit recommencer.
        if (_nombreselectionnes < 1) {
            Common.Msgbox(BA.ObjectToCharSequence(_messageerreur),
                    BA.ObjectToCharSequence(_chaineslangues(ba).Get((Object) ("message"))), ba);
        } else {
            _ecrireliste2(ba, _opt, _listeverif, _nomdufichierliste);
        }
        return _nombreselectionnes;
    }
}
