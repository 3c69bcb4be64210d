/*
 * Maps category keys to drawable resource ids. Each constant holds one lowercase, hyphenated key
 * and three drawable ids in a fixed order. getAssetByName turns a key back into its constant.
 */
package mx.com.beltario.ui;

import mx.com.beltario.R;

public enum AssetsEnum {
    CATEGORY_MEDICAMENT("medicament", R.drawable.icono_medicinal, R.drawable.icono_medicinal_bco, R.drawable.icono_medicinal_color),
    CATEGORY_VITAMINES("vitamines", R.drawable.icono_vitaminas, R.drawable.icono_vitaminas_bco, R.drawable.icono_vitaminas_color),
    CATEGORY_COSMETICS("cosmetics", R.drawable.icono_dermo, R.drawable.icono_dermo_bco, R.drawable.icono_dermo_color),
    CATEGORY_EQUIPMENT("equipment", R.drawable.icono_botiquin, R.drawable.icono_botiquin_bco, R.drawable.icono_botiquin_color),
    CATEGORY_PERSONAL("personal-care", R.drawable.icono_cuidado, R.drawable.icono_cuidado_bco, R.drawable.icono_cuidado_color),
    CATEGORY_BABIES("babies", R.drawable.icono_bebes, R.drawable.icono_bebes_bco, R.drawable.icono_bebes_color),
    CATEGORY_FOODDRINK("food-drinks", R.drawable.icono_alimentos, R.drawable.icono_alimentos_bco, R.drawable.icono_alimentos_color),
    CATEGORY_NATURALHEALTH("natural-health", R.drawable.icono_natural, R.drawable.icono_natural_bco, R.drawable.icono_natural_color),
    CATEGORY_SEXUALHEALTH("sexual-health", R.drawable.icono_sexual, R.drawable.icono_sexual_bco, R.drawable.icono_sexual_color);

    /**
     * This field holds the lookup key, such as "personal-care". It is not the same as the
     * inherited name() method, which returns the constant identifier, such as "CATEGORY_PERSONAL".
     */
    public final String name;
    public final int drawableOne;
    public final int drawableTwo;
    public final int drawableThree;

    AssetsEnum(String name, int drawableOne, int drawableTwo, int drawableThree) {
        this.name = name;
        this.drawableOne = drawableOne;
        this.drawableTwo = drawableTwo;
        this.drawableThree = drawableThree;
    }

    /**
     * Scans values() in declaration order and matches the key with case-sensitive equals. For
     * example, "babies" yields CATEGORY_BABIES, while "Babies", an unknown key or null all return
     * null, so callers must check the result.
     */
    public static AssetsEnum getAssetByName(String nameInp) {
        for (AssetsEnum assetsEnum : AssetsEnum.values()) {
            if (assetsEnum.name.equals(nameInp)) {
                return assetsEnum;
            }
        }
        return null;
    }
}
