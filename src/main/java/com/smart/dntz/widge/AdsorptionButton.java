package com.smart.dntz.widge;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.smart.dntz.R;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.manager.HoldPositionManager;

import java.util.List;

/**
 * Close-position button of the quotation page: shown with the number of the user's open
 * positions in the current contract, hidden when there are none.
 */
public class AdsorptionButton extends AppCompatTextView {

    public AdsorptionButton(Context context) {
        this(context, null);
    }

    public AdsorptionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContractCode(String contractCode) {
        int count = 0;
        List<HoldPositionBean> holds = HoldPositionManager.getInstance().getHoldPositions();
        if (holds != null) {
            for (HoldPositionBean hold : holds) {
                if (contractCode.equals(hold.getCommodityId())) {
                    count++;
                }
            }
        }
        setText(getContext().getString(R.string.close_position_count, count));
        setVisibility(count > 0 ? VISIBLE : GONE);
    }
}
