/*
 * Shows recharge amount cells without SimpleAdapter's row list, reusing only its Holder and its
 * selection-listener type. Rows come from setAmounts, while setData supplies the awards and
 * triggers the redraw, so amounts must be set before awards or be followed by a notify. Tapping a
 * cell or focusing its input selects it and tells the selection listener; text typed into the
 * custom cell is parsed and reported to the total listener. The selection and the custom flag are
 * plain fields read at bind time.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.dntz.R;
import com.smart.dntz.bean.RechargeAmountBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Recharge amounts of the picked pay channel. When the channel allows a custom amount, the last
 * cell (the zero placeholder) is an input: typing reports the typed total. An amount that has a
 * recharge award shows the award's text as a tag.
 */
public class RechargeAmountAdapter extends RecyclerView.Adapter<SimpleAdapter.Holder> {

    /**
     * Receives the parsed custom amount after each edit; empty or unparsable text arrives as zero.
     */
    public interface OnTotalChangedListener {
        void onTotalChanged(BigDecimal total);
    }

    private final Context context;
    private List<BigDecimal> amounts = new ArrayList<>();
    private List<RechargeAmountBean> awards = new ArrayList<>();
    /**
     * -1 means no cell is picked; setSelectedPosition stores a value without redrawing, unlike
     * select.
     */
    private int selectedPosition = -1;
    private boolean customEnabled;
    private SimpleAdapter.OnItemSelectedListener onItemSelectedListener;
    private OnTotalChangedListener onTotalChangedListener;

    public RechargeAmountAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<RechargeAmountBean> awards) {
        this.awards = awards == null ? new ArrayList<>() : awards;
        notifyDataSetChanged();
    }

    public void setAmounts(List<BigDecimal> amounts) {
        this.amounts = amounts == null ? new ArrayList<>() : amounts;
    }

    public BigDecimal getItem(int position) {
        // Returns null past the end of the amounts; position 4 of four amounts gives null.
        return position < amounts.size() ? amounts.get(position) : null;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public void setCustomEnabled(boolean customEnabled) {
        this.customEnabled = customEnabled;
    }

    public boolean isCustomEnabled() {
        return customEnabled;
    }

    public void setOnItemSelectedListener(SimpleAdapter.OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setOnTotalChangedListener(OnTotalChangedListener listener) {
        this.onTotalChangedListener = listener;
    }

    @Override
    public int getItemCount() {
        return amounts.size();
    }

    private boolean isCustomCell(int position) {
        // The custom cell is the last amount; with custom off, or with no amounts (size minus one
        // is -1), no position qualifies.
        return customEnabled && position == amounts.size() - 1;
    }

    private void select(int position) {
        selectedPosition = position;
        // A full notify redraws every cell, so the previous pick loses its selected state.
        notifyDataSetChanged();
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(position);
        }
    }

    @NonNull
    @Override
    public SimpleAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recharge_amount, parent, false);
        SimpleAdapter.Holder holder = new SimpleAdapter.Holder(view);
        // The position is read at click time, not at creation, because holders move between
        // positions.
        view.setOnClickListener(v -> select(holder.getAdapterPosition()));
        EditText amountEt = holder.get(R.id.et_amount);
        amountEt.setOnFocusChangeListener((v, hasFocus) -> {
            // Focus selects only when this cell is not already picked, so focusing the picked cell
            // again does not notify again.
            if (hasFocus && selectedPosition != holder.getAdapterPosition()) {
                select(holder.getAdapterPosition());
            }
        });
        amountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every holder carries a watcher, but only the custom cell reports; the check uses
                // the current position, so a recycled cell stops reporting once it moves away from
                // the last slot.
                if (onTotalChangedListener == null || !isCustomCell(holder.getAdapterPosition())) {
                    return;
                }
                BigDecimal total;
                try {
                    // Empty text counts as zero; "50" gives 50, while "." throws and also becomes
                    // zero.
                    total = s.length() == 0 ? BigDecimal.ZERO : new BigDecimal(s.toString());
                } catch (NumberFormatException e) {
                    total = BigDecimal.ZERO;
                }
                onTotalChangedListener.onTotalChanged(total);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleAdapter.Holder holder, int position) {
        boolean custom = isCustomCell(position);
        BigDecimal amount = amounts.get(position);
        holder.get(R.id.et_amount).setVisibility(custom ? View.VISIBLE : View.GONE);
        holder.get(R.id.tv_amount).setVisibility(custom ? View.GONE : View.VISIBLE);
        // The amount text is set even for the custom cell, where it stays hidden; 200.00 shows as
        // 200 inside the yuan string.
        holder.setText(R.id.tv_amount, context.getString(R.string.unit_yuan, amount.stripTrailingZeros().toPlainString()));
        String tag = null;
        // There is no break, so when several awards share an amount the last one's describe wins;
        // compareTo makes 100 and 100.00 match.
        for (RechargeAmountBean award : awards) {
            if (award.getAmount() != null && award.getAmount().compareTo(amount) == 0) {
                tag = award.getDescribe();
            }
        }
        holder.setText(R.id.tv_tag, tag);
        holder.get(R.id.tv_tag).setVisibility(tag == null || custom ? View.GONE : View.VISIBLE);
        holder.itemView.setSelected(position == selectedPosition);
    }
}
