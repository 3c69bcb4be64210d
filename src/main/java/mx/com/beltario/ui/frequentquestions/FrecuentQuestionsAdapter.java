/*
 * Shows a list of question and answer items in which tapping a question shows or hides its answer.
 * onCreateViewHolder inflates one item layout, and MyViewHolder keeps its two text views.
 * onBindViewHolder fills both texts and restores the item's open or closed state from the
 * activateState map. The click listener set on each bind flips that state, swaps the plus or minus
 * icon, and fades the answer. It calls IFAQOnClickListener only when an answer is opened.
 */
package mx.com.beltario.ui.frequentquestions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.ResponseEntity;
import mx.com.beltario.data.entities.frecuentquestions.FrecuentQuestionsEntity;

public class FrecuentQuestionsAdapter extends RecyclerView.Adapter<FrecuentQuestionsAdapter.MyViewHolder> {

    /**
     * Items in display order. Each one is cast to FrecuentQuestionsEntity when bound, so any other
     * ResponseEntity subtype throws ClassCastException.
     */
    private List<ResponseEntity> entityList;
    private LayoutInflater inflater;
    /**
     * Open or closed flag per entity. It is kept here rather than in the views because holders are
     * recycled. Lookups use the entity's equals and hashCode, and a missing key counts as closed.
     */
    private Map<FrecuentQuestionsEntity, Boolean> activateState;
    private IFAQOnClickListener listener;

    FrecuentQuestionsAdapter(Context context, List<ResponseEntity> entityList, IFAQOnClickListener listener){
        activateState = new HashMap<>();
        this.inflater = LayoutInflater.from(context);
        this.entityList = entityList;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = inflater.inflate(R.layout.frecuent_question_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final FrecuentQuestionsEntity questionsEntity = (FrecuentQuestionsEntity) entityList.get(position);
        final TextView tvAnswer = holder.tvAnswer;

        holder.tvQuestion.setText(questionsEntity.getQuestion());
        tvAnswer.setText(questionsEntity.getAnswer());
        // State is reapplied on every bind, so a recycled holder that last showed an open answer
        // does not carry it over to another item. Each branch sets the icon, visibility and alpha
        // together.
        if(activateState.containsKey(questionsEntity) && activateState.get(questionsEntity)){
            activateState.put(questionsEntity, true);
            holder.tvQuestion.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icono_menos, 0);
            tvAnswer.setAlpha(1.0f);
            tvAnswer.setVisibility(View.VISIBLE);
        }else{
            // Writing false here gives every bound entity a key in the map.
            activateState.put(questionsEntity, false);
            tvAnswer.setVisibility(View.GONE);
            tvAnswer.setAlpha(0.0f);
            holder.tvQuestion.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icono_mas, 0);
        }

        // The listener is replaced on each bind so it captures this position's entity and answer
        // view, not those of an earlier bind.
        holder.tvQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(activateState.containsKey(questionsEntity) && activateState.get(questionsEntity)){
                    activateState.put(questionsEntity, false);
                    ((TextView)view).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icono_mas, 0);
                    // Visibility changes at once, while the alpha animation runs over 1000 ms.
                    tvAnswer.animate().alpha(0.0f).setDuration(1000);
                    tvAnswer.setVisibility(View.GONE);
                }else {
                    // Only the open path notifies the listener; closing an answer reports nothing.
                    listener.onFAQClick();
                    activateState.put(questionsEntity, true);
                    ((TextView)view).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icono_menos, 0);
                    tvAnswer.animate().alpha(1.0f).setDuration(1000);
                    tvAnswer.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return entityList.size();
    }

    /**
     * Looks up the two TextViews once per inflated view, so binds do not call findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tvQuestion;
        TextView tvAnswer;

        MyViewHolder(View itemView) {
            super(itemView);

            tvQuestion = itemView.findViewById(R.id.tv_question);
            tvAnswer = itemView.findViewById(R.id.tv_answer);
        }
    }
}
