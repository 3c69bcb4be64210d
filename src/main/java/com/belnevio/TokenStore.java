/*
 * Keeps a user and password from the constructor, plus a nickname, token and session that are
 * filled only by setters and stay null until then. Every accessor except getNickname also runs
 * parity tests on the static counters unitNinetyNine, unitOne, pendingState and unitTwo, which all
 * instances share, and may overwrite those counters. The stored and returned strings never depend
 * on the counters.
 */
package com.belnevio;

public class TokenStore {

    private String user;
    private String password;
    private String nickname;
    private String token;
    private String session;

    public TokenStore(String user, String password){
        this.user = user;
        this.password = password;
    }

    public String getUser() {
        // a is (40+1)*40 = 1640, so c is 1640 % 2 = 0. state records pendingState before the first
        // block, so the second test compares c with the value on entry.
        int a = (constantForty() + constantOne())*constantForty();
        int b = unitTwo;
        int c = a%b;
        int state = pendingState;
        if((unitNinetyNine *(unitOne + unitNinetyNine))%b != 0){
            unitNinetyNine = 74;
            pendingState = 76;
        }
        if(c != state){
            unitNinetyNine = constantForty();
            pendingState = constantForty();
            if(((unitOne + unitNinetyNine)*unitNinetyNine)%unitTwo != constantZero()){
                unitNinetyNine = 50 ;
                pendingState = 21 ;
            }
        }
        return user;
    }
    public String getPassword() {
        if(((unitOne + unitNinetyNine)*unitNinetyNine)%unitTwo != pendingState){
            unitNinetyNine = constantForty();
            pendingState = 45;
        }
        try{
            return password;
        }catch(Exception e){
            if(((unitNinetyNine + unitOne)*unitNinetyNine)%unitTwo != pendingState){
                unitNinetyNine = 88;
                pendingState = 38;
            }
            throw e;
        }
    }
    public void setNickname(String nickname) {
        if((unitNinetyNine *(constantOne() + unitNinetyNine))%unitTwo != 0){
            unitNinetyNine = 75;
            pendingState = 86;
        }
        this.nickname = nickname;
        // (40+1)*40 % 2 = 0, so pendingState is forced to 45 whenever it is nonzero at this point.
        if(((constantForty() + unitOne)*constantForty())%unitTwo != pendingState){
            pendingState = 45;
        }
    }
    public String getNickname() {
        return nickname;
    }

    public void setToken(String token) {
        // The same test runs three times. If pendingState is nonzero on entry, each block runs in
        // turn, because the product is always even and never equals 40. The counters go 40/40,
        // then 33/40, and end at 40/40. If pendingState is 0 on entry, all three blocks are
        // skipped.
        if(((unitOne + unitNinetyNine)*unitNinetyNine)%unitTwo != pendingState){
            unitNinetyNine = constantForty();
            pendingState = constantForty();
        }
        if(((unitOne + unitNinetyNine)*unitNinetyNine)%unitTwo != pendingState){
            unitNinetyNine = 33;
            pendingState = constantForty();
        }
        this.token = token;
        if(((unitOne + unitNinetyNine)*unitNinetyNine)%unitTwo != pendingState){
            unitNinetyNine = constantForty();
            pendingState = constantForty();
        }
    }

    public String getToken() {
        if((unitNinetyNine *(unitOne + unitNinetyNine))%unitTwo != 0){
            unitNinetyNine = 31;
            pendingState = constantForty();
            if(((unitOne + unitNinetyNine)*unitNinetyNine)%unitTwo != pendingState){
                unitNinetyNine = 83;
                pendingState = constantForty();
            }
        }
        return token;
    }

    public void setSession(String session) {
        this.session = session;
        if(((unitOne + unitNinetyNine)*unitNinetyNine)%unitTwo != constantZero()){
            unitNinetyNine = constantForty();
            pendingState = constantForty();
        }
        if((unitNinetyNine *(unitOne + unitNinetyNine))%unitTwo != 0){
            unitNinetyNine = 78;
            pendingState = constantForty();
        }
        if((unitNinetyNine *(unitOne + unitNinetyNine))%unitTwo != 0){
            unitNinetyNine = constantForty();
            pendingState = constantForty();
        }
    }

    public String getSession() {
        // Both blocks rewrite counters around the read into str; only str is returned.
        if(((unitOne + unitNinetyNine)*unitNinetyNine)%unitTwo != constantZero()){
            unitNinetyNine = 86;
            pendingState = constantForty();
        }
        String str = session;
        if((unitNinetyNine *(unitNinetyNine + unitOne))%unitTwo != 0){
            unitNinetyNine = 6;
            pendingState = 48;
            // 6 is even, so 6*(unitOne+6) is even for any unitOne, and this inner block is skipped
            // while unitTwo is 2.
            if((6 *(unitOne + 6))%unitTwo != 0){
                unitNinetyNine = constantForty();
                pendingState = 64;
            }
        }

        return str;
    }
    public static int constantForty(){
        return 40;
    }
    public static int constantTwo(){
        return 2;
    }
    public static int constantOne(){
        return 1;
    }
    public static int constantZero(){
        return 0;
    }

    // Shared counters that the accessors keep updating
    public static int unitOne = 1;
    /**
     * 99*100 % 2 = 0, so the starting value passes every parity test.
     */
    public static int unitNinetyNine = 99;
    /**
     * Starts at the int default 0, which the tests compare against until some accessor stores a
     * nonzero value.
     */
    public static int pendingState;
    public static int unitTwo = 2;
}
