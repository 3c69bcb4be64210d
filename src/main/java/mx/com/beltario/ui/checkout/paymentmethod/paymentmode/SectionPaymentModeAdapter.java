/*
 * Wraps another RecyclerView adapter and shows it with title rows put in between its rows. Rows
 * here are counted in "sectioned" positions: setSections works out where each title sits, and
 * every other position maps back to a wrapped position by taking away the titles at or before it.
 * View types of the wrapped adapter are moved up by one so that type 0 stays free for titles. Any
 * change in the wrapped list makes this adapter refresh everything.
 */
package mx.com.beltario.ui.checkout.paymentmethod.paymentmode;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

/**
 * Wraps the payment mode list and puts a title row before each section ("Paga en línea", "Paga al
 * recibir tu pedido"). A section starts at a position of the wrapped list; changes announced by the
 * wrapped adapter are passed on.
 */
public class SectionPaymentModeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Titles use this type. getItemViewType adds one to each wrapped type and onCreateViewHolder
     * takes the one off again, so a wrapped type 0 never reaches the title branch.
     */
    private static final int SECTION_TYPE = 0;

    private final LayoutInflater inflater;
    private final int sectionResourceId;
    private final int textResourceId;
    private final RecyclerView.Adapter baseAdapter;
    /**
     * Keyed by sectioned position. setSections appends keys in ascending order, and
     * sectionedPositionToPosition relies on that order to stop at the first title past a position.
     */
    private final SparseArray<Section> sections = new SparseArray<>();

    public SectionPaymentModeAdapter(Context context, int sectionResourceId, int textResourceId, RecyclerView.Adapter baseAdapter) {
        this.inflater = LayoutInflater.from(context);
        this.sectionResourceId = sectionResourceId;
        this.textResourceId = textResourceId;
        this.baseAdapter = baseAdapter;
        // Ranges reported by the wrapped adapter are wrapped positions, which don't match
        // positions here once titles are in between, so each is announced as a full change instead
        // of being translated.
        baseAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    /**
     * firstPosition is a position in the wrapped list; setSections fills in sectionedPosition.
     */
    public static class Section {
        int firstPosition;
        int sectionedPosition;
        CharSequence title;

        public Section(int firstPosition, CharSequence title) {
            this.firstPosition = firstPosition;
            this.title = title;
        }

        public CharSequence getTitle() {
            return title;
        }
    }

    static class SectionViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        SectionViewHolder(View view, int textResourceId) {
            super(view);
            title = view.findViewById(textResourceId);
        }
    }

    /**
     * Each title goes before the row of its first position, counting the titles placed before it.
     */
    public void setSections(Section[] newSections) {
        // The Section objects themselves get sectionedPosition written. The clone only keeps the
        // caller's array order untouched.
        sections.clear();
        Section[] sorted = newSections.clone();
        Arrays.sort(sorted, (a, b) -> Integer.compare(a.firstPosition, b.firstPosition));
        int offset = 0;
        for (Section section : sorted) {
            // offset counts the titles already placed. For first positions 0 and 3, titles land at
            // 0 and 4: rows 1–3 show wrapped 0–2 and row 5 shows wrapped 3. Two sections with the
            // same first position take consecutive rows.
            section.sectionedPosition = section.firstPosition + offset;
            sections.append(section.sectionedPosition, section);
            ++offset;
        }
        // Every row after a title may have moved, so the whole list is refreshed.
        notifyDataSetChanged();
    }

    private boolean isSectionHeaderPosition(int position) {
        return sections.get(position) != null;
    }

    /**
     * Subtracts one for each title at or before the position. With titles at 0 and 4, position 5
     * gives 5−2 = wrapped 3 and position 2 gives 2−1 = wrapped 1.
     */
    private int sectionedPositionToPosition(int sectionedPosition) {
        int offset = 0;
        for (int i = 0; i < sections.size(); i++) {
            if (sections.valueAt(i).sectionedPosition > sectionedPosition) {
                break;
            }
            --offset;
        }
        return sectionedPosition + offset;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == SECTION_TYPE) {
            return new SectionViewHolder(inflater.inflate(sectionResourceId, parent, false), textResourceId);
        }
        // Undoes the +1 added in getItemViewType.
        return baseAdapter.onCreateViewHolder(parent, viewType - 1);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because getItemViewType returns the title type for the same positions, so
        // the holder was made by the title branch.
        if (isSectionHeaderPosition(position)) {
            ((SectionViewHolder) holder).title.setText(sections.get(position).title);
        } else {
            baseAdapter.onBindViewHolder(holder, sectionedPositionToPosition(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return isSectionHeaderPosition(position)
                ? SECTION_TYPE
                : baseAdapter.getItemViewType(sectionedPositionToPosition(position)) + 1;
    }

    @Override
    public int getItemCount() {
        // One extra row per title on top of the wrapped rows.
        return baseAdapter.getItemCount() + sections.size();
    }
}
