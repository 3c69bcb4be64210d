/*
 * Holds nine contact-style strings that are set once by the constructor and read back through
 * getters; there are no setters. Each getter returns its own instance field, but first or
 * afterwards it tests parity expressions on the public static counters unitTen, unitOne,
 * pendingState and unitTwo and may overwrite them. These counters are shared by every instance, so
 * the order of calls across objects decides which branches run. The returned field never depends
 * on them.
 */
package com.belnevio;

public class ConfigHolder {

    private String code;
    private String title;
    private String phone;
    private String street;
    private String city;
    private String note;
    private String  email;
    private String country;
    private String zipCode;

/**
 * Stores each argument as given. Null is accepted for any of them, and the matching getter later
 * returns it unchanged.
 */
public ConfigHolder(
      String code,
      String title,
      String phone,
      String street,
      String city,
      String note,
      String email,
      String country,
      String zipCode
    ){
        this.code = code;
        this.title = title;
        this.phone = phone;
        this.street = street;
        this.city = city;
        this.note = note;
        this.email = email;
        this.country = country;
        this.zipCode = zipCode;

}
    public String getCity(){
        // While unitOne stays odd and unitTwo stays 2, x*(x+unitOne) is a product of two numbers
        // of opposite parity, so it is even and the test yields 0. With the starting values this
        // is 10*11 % 2 = 0, and the branch is skipped.
        if((unitTen *(unitOne + unitTen))% unitTwo != 0){
            unitTen = constantFifty();
            pendingState = 37;
        }
        return city;
    }
    public String getZipCode() {
        // pendingState starts at 0, so on a first call both sides are 0 and nothing changes. Once
        // a getter has stored a nonzero pendingState, the branch runs and finishes with unitTen 50
        // and pendingState 61.
        if(((unitTen *(unitOne + unitTen))% unitTwo) != pendingState){
            if (((unitTen *(unitOne + unitTen))% unitTwo) != pendingState){
                unitTen = 29;
                pendingState = 94;
            }
            unitTen = constantFifty();
            pendingState = 61;
        }
        // Each block below always throws; the counter ends at constantFifty() before returning
        int divisor =  2;
        // The division raises ArithmeticException, the negative array size raises
        // NegativeArraySizeException, and throw null raises NullPointerException. Each is caught
        // by an Exception handler, so no loop repeats and zipCode is returned from the innermost
        // catch.
        try{
            while(true){
                divisor /= 0;
            }
        }catch(Exception e){
            unitTen = constantFifty();
            try{
                while(true){
                    int[] array = new int[-1];
                }
            }catch(Exception exc){
                unitTen = 64;
                try{
                    throw null;
                }catch(Exception ex){
                    unitTen = constantFifty();
                    return zipCode;
                }
            }
        }
    }
    public String getTitle() {
        if(((unitTen + constantOne()) * unitTen)%unitTwo != pendingState) {
            // g holds 50 before the nested updates run, so the branch always ends with unitTen 50
            // and pendingState 50.
            int g = constantFifty();
            if(((unitTen + constantOne()) * unitTen)%unitTwo != pendingState) {
                unitTen = constantFifty();
                pendingState = constantFifty();
                if((unitTen*(unitOne + unitTen))% unitTwo != 0){
                    unitTen = constantFifty();
                    pendingState = constantFifty();
                }
            }
            unitTen = g;
            pendingState = constantFifty();
        }
        return title;
    }

    public String getEmail() {
        // ten keeps the entry value of unitTen, so the second test still uses the old value after
        // the first block has set unitTen to 50.
        int ten = unitTen;
        if(( unitTen *(unitOne + unitTen))%unitTwo != pendingState){
            unitTen = constantFifty();
            pendingState = 19;
        }
        if((ten*(unitOne + ten))% unitTwo != 0){
            unitTen = 14;
            pendingState = 6;
        }
        return email;
    }

    public String getPhone(){
        String number = phone;
        // y is computed before the first block can change unitTen.
        int y = ((unitTen + unitOne) * unitTen) % unitTwo;
        if(((unitTen *(unitOne +unitTen))%unitTwo) != pendingState){
            unitTen = 24;
            pendingState = constantFifty();
        }
        if(y != 0){
            unitTen = 56;
            pendingState = constantFifty();
        }
        return number;
    }

    public String getCountry(){
        if((unitTen*(unitOne + unitTen))% unitTwo != 0){
            unitTen = 14;
            pendingState = constantFifty();
        }
        return country;
    }

    public String getStreet(){
        int ten = unitTen;
        // This parses as ((ten+unitOne)*ten)%unitTwo because * and % have the same precedence and
        // group left to right.
        if((ten + unitOne)*ten%unitTwo != 0){
            unitTen = 55;
            pendingState = 88;
        }
        if(((ten + unitOne)*unitTen)%unitTwo != pendingState) {
            unitTen = 51;
            pendingState = constantFifty();
            if((unitTen *(unitOne + unitTen))% unitTwo != 0) {
                unitTen = constantFifty();
                pendingState = constantFifty();
            }
        }
        return street;
    }

    public String getCode(){
        int i = constantFifty();
        int j = i*(constantOne() + i);
        int l = constantTwo();
        if((unitTen*(unitOne + unitTen))% unitTwo != 0){
            unitTen = 34;
            // 39 is odd, so the even-product rule for the other tests still holds.
            unitOne = 39;
        }
        int k = j % l;
        // 50 is even, so this product is even for any unitOne, and the branch is skipped while
        // unitTwo is 2.
        if (constantFifty()*(unitOne +constantFifty())%unitTwo != 0){
            unitOne = constantFifty();
        }
        return code;
    }

    public String getNote(){
        if(((unitTen + constantOne())*unitTen)%unitTwo != pendingState){
            // This test divides by constantTwo(), which is fixed at 2, rather than by the mutable
            // unitTwo.
            if (((unitTen*(unitOne + unitTen))%constantTwo()) != pendingState){
                unitTen = constantFifty();
                pendingState = constantFifty();
            }
            unitTen = constantFifty();
            pendingState = 15;
        }
        String str = note;
        // If the first branch ran, pendingState is 15 here and 50*51 % 2 = 0 differs from it, so
        // the counters end at unitTen 82 and pendingState 76.
        if(((unitTen*(unitOne + unitTen))%unitTwo) != pendingState){
            unitTen = 82;
            pendingState = 76;
        }
        return str;
    }

    public static int constantTwo() {
        return 2;
    }

    // Shared counters that the accessors keep updating
    public static int unitOne = 1;
    public static int unitTen = 10;
    /**
     * Starts at the int default 0.
     */
    public static int pendingState;
    /**
     * This is the divisor in nearly every test. If it became 0, those getters would throw
     * ArithmeticException.
     */
    public static int unitTwo = 2;

    public static int constantFifty(){
        return 50;
    }

    public static int constantOne(){
        return 1;
    }



}
