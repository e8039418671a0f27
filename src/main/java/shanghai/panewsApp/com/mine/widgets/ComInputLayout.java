/*
 * Configurable input field built from the com_input_layout layout. The constructor reads a mode
 * (default 2) and a hint from the ComInputLayout attributes, inflates the layout and wires the
 * clear, password-toggle and area-code clicks. It then builds a country-code dropdown and lets
 * setInputMode pick the keyboard, length cap and visible side views. The dropdown is fed through
 * setRegData and writes the chosen code into countryCodeText, which getCountryCode reads back
 * without the plus sign.
 */
package shanghai.panewsApp.com.mine.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import lib.app.core.adapter.ItemPickerAdapterHelper;
import lib.app.core.adapter.ItemViewBinder;
import app.shared.core.adapter.ListAdapter;
import app.client.core.api.country.CountryItem;
import app.shared.core.feature.countrypicker.CountryCodeEntry;

import shanghai.panewsApp.com.R;

public class ComInputLayout extends FrameLayout {


    public LinearLayout phoneAreaCode;
    public TextView countryCodeText;
    public TextView sendCodeTextView;
    public EditText etInput;
    public ImageView ivClose;
    public ImageView ivOpenPassword;
    /**
     * The edit text's transformation right after inflation, kept so the modes and the toggle can
     * switch away from the password mask and back.
     */
    public TransformationMethod originalTransformation;
    public PopupWindow countryPopup;
    /**
     * Backing list shared with countryAdapter. setRegData refills this same object rather than
     * replacing it.
     */
    public ArrayList<CountryItem> countries;
    public RecyclerView countryList;
    public ListAdapter<CountryItem> countryAdapter;
    /**
     * Last mode passed to setInputMode; it is only stored here and returned by getMode.
     */
    public int mode;


    public ComInputLayout(Context context) {
        this(context, null);
    }

    public ComInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ComInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ComInputLayout);
        // Attribute index 1 is the mode, defaulting to 2; index 0 is the hint, which is null when
        // absent.
        int mode = a.getInt(1, 2);
        String hint = a.getString(0);
        a.recycle();

        // Created before initCountryPopup, which hands this list to the adapter.
        countries = new ArrayList<>();

        LayoutInflater.from(context).inflate(R.layout.com_input_layout, this, true);
        initViews();
        initCountryPopup();
        // Runs last because it touches views found in initViews and uses the captured
        // originalTransformation.
        setInputMode(mode, hint);

    }

    public final void initViews() {
        phoneAreaCode = findViewById(R.id.phoneAreaCode);
        countryCodeText = findViewById(R.id.countryCodeText);
        ImageView imgAreaArrow = findViewById(R.id.imgAreaArrow);
        sendCodeTextView = findViewById(R.id.sendCodeTextView);
        etInput = findViewById(R.id.etInput);
        // Captured before any mode change, so it holds the layout's own transformation rather than
        // the password mask.
        originalTransformation = etInput.getTransformationMethod();
        ivClose = findViewById(R.id.ivClose);
        ivOpenPassword = findViewById(R.id.ivOpenPassword);

        ivClose.setOnClickListener(view -> {
            // A tap on an already empty field does nothing, so ivClose keeps its current
            // visibility.
            if (etInput.getText().toString().length() > 0) {
                ivClose.setVisibility(GONE);
                etInput.setText("");
            }
        });

        ivOpenPassword.setOnClickListener(view -> {
            // The selection end is saved and restored around the swap so the cursor stays where it
            // was. A selected toggle means the text is shown plain, and tapping again brings back
            // the mask.
            int selection = etInput.getSelectionEnd();
            if (view.isSelected()) {
                etInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                view.setSelected(false);
            } else {
                etInput.setTransformationMethod(originalTransformation);
                view.setSelected(true);
            }
            etInput.setSelection(selection);
        });

        phoneAreaCode.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no country loaded, the tap is ignored, so an empty dropdown never opens.
                if (countries == null || countries.size() <= 0) {
                    return;
                }
                if (countryPopup != null) {
                    countryPopup.showAsDropDown(phoneAreaCode);
                }
            }
        });
    }

    public final void initCountryPopup() {
        countryPopup = new PopupWindow();
        countryPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        countryPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        countryPopup.setOutsideTouchable(true);
        // The popup is not focusable, so the edit text keeps focus while the list is open.
        countryPopup.setFocusable(false);
        countryPopup.setContentView(LayoutInflater.from(getContext()).inflate(R.layout.country_code_popup, null));
        countryList = countryPopup.getContentView().findViewById(R.id.countryList);
        countryList.setLayoutManager(new LinearLayoutManager(getContext()));
        countryAdapter = new ListAdapter<>(CountryCodeEntry.class);
        countryList.setAdapter(countryAdapter);
        countryAdapter.setItems(countries);
        countryAdapter.setOnItemSelectListener(new ItemPickerAdapterHelper.ItemSelectListener<CountryItem>() {
            @Override
            public void onItemSelected(ItemViewBinder binder, CountryItem item, int position, int id) {
                // Only selections reported with id 100 act: the popup closes and the code is shown
                // with a leading plus, e.g. area code 86 becomes "+86". Other ids are ignored.
                if (id == 100) {
                    countryPopup.dismiss();
                    countryCodeText.setText("+" + item.areaCode);
                }
            }
        });
    }


    public String getCountryCode() {
        // Removes every plus sign, e.g. "+86" gives "86". Before any selection it returns the
        // layout's initial countryCodeText with its plus signs removed.
        return countryCodeText.getText().toString().replace("+", "");
    }

    public EditText getEtInput() {
        return etInput;
    }

    public ImageView getIvClose() {
        return ivClose;
    }

    public ImageView getIvOpenPassword() {
        return ivOpenPassword;
    }

    public int getMode() {
        return mode;
    }

    public LinearLayout getPhoneAreaCode() {
        return phoneAreaCode;
    }

    public TextView getSendCodeTextView() {
        return sendCodeTextView;
    }

    public String getText() {
        return etInput.getText().toString();
    }

    public void setInputMode(int mode, String hint) {
        // Every call clears the text and resets the cap to 100 characters before the switch, so
        // changing mode discards what was typed. Mode 2 then narrows the cap to 11.
        this.mode = mode;
        etInput.setHint(hint);
        etInput.setText("");
        etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});

        switch (mode) {
            case 0:
            case 1:
            // Modes 0, 1 and any unknown value share plain text entry with every side view hidden.
            default:
                etInput.setInputType(InputType.TYPE_CLASS_TEXT);
                etInput.setTransformationMethod(originalTransformation);
                ivClose.setVisibility(GONE);
                sendCodeTextView.setVisibility(GONE);
                ivOpenPassword.setVisibility(GONE);
                phoneAreaCode.setVisibility(View.GONE);
                break;
            case 2:
                etInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                etInput.setTransformationMethod(originalTransformation);
                etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                ivClose.setVisibility(GONE);
                ivOpenPassword.setVisibility(GONE);
                sendCodeTextView.setVisibility(GONE);
                phoneAreaCode.setVisibility(View.VISIBLE);
                break;
            case 3:
                // Masks the text unless ivOpenPassword is already selected; the toggle itself is
                // hidden in this mode.
                etInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD |
                        InputType.TYPE_CLASS_TEXT);
                if (ivOpenPassword.isSelected()) {
                    etInput.setTransformationMethod(originalTransformation);
                } else {
                    etInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                ivOpenPassword.setVisibility(GONE);
                ivClose.setVisibility(GONE);
                sendCodeTextView.setVisibility(GONE);
                phoneAreaCode.setVisibility(View.GONE);
                break;
            case 4:
                // Numeric entry with the send-code view shown. No 11-character cap is set here, so
                // the 100-character cap from above holds.
                etInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                etInput.setTransformationMethod(originalTransformation);
                sendCodeTextView.setVisibility(VISIBLE);
                ivOpenPassword.setVisibility(GONE);
                ivClose.setVisibility(GONE);
                phoneAreaCode.setVisibility(View.GONE);
                break;
        }
    }

    public void addTextWatcher(TextWatcher textWatcher) {
        etInput.addTextChangedListener(textWatcher);
    }

    @Override
    public boolean hasFocus() {
        // Reports the inner edit text's focus rather than this frame's, so callers asking the
        // layout get the field's state.
        return etInput.hasFocus();
    }

    /**
     * 区号
     */
    public void setRegData(ArrayList<CountryItem> areaCode) {

        // Clearing and refilling the shared list keeps the adapter on the same object. A null
        // argument makes addAll throw a NullPointerException.
        countries.clear();
        countries.addAll(areaCode);
        countryAdapter.setItems(countries);

    }

    public void setInputContent(String content) {
        etInput.setText(content);
    }
}
