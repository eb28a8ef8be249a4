/*
 * Wraps one target object and exposes unrelated operations on it: Android helpers for an image app
 * and implementations of several interfaces that forward to the target or rewrite its fields. The
 * Context helpers build on each other. e turns a path into a URI through c, a keeps a path list
 * and a URI list in step as items are toggled, and i shares that URI list. i, like g, reports
 * failures through j's toast. f and zza_3 share the z field of an lj1 target and both lock on that
 * object, so their updates to z are serialised. b rewrites many fields of a ka target in place and
 * then serialises 64 of them into the output buffer.
 */
package androidx.lifecycle;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.dravodex.imagecompressor.R;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import l4.d2_2;

import m5.a02;
import m5.bc1;
import m5.bk0;
import m5.ck0;
import m5.fa;
import m5.i20;
import m5.iy;
import m5.ka;
import m5.lj1;
import m5.o02;
import m5.r61;
import m5.sd0;
import m5.tl1;
import m5.u02;
import m5.vl0;
import m5.w31;
import m5.xk;
import m5.xq0;
import m5.yk;
import m5.zl1;

/**
 * Each instance wraps one object target, and kind records which kind it was built with. Every
 * method casts target, and often its argument, to the type it needs, so calling a method on an
 * instance built around a different type fails with ClassCastException.
 */
public final class s_2 implements a02, fa, p4.b_2, xq0, o02, vl0, bc1 {
    /**
     * Read only by f, where 6 selects the w31 branch and any other value the lj1 branch; the typed
     * constructors fix it at 1, 3 or 4, and the two-argument one takes it from the caller.
     */
    public final int kind;
    /**
     * Public and not final, so it can be replaced after construction; each method reads it at call
     * time, so a replacement must suit whichever method is called next.
     */
    public Object target;

    public s_2(ka source) {
        // Kind 3 with a ka is the pairing b expects; f would still send this instance down its lj1
        // branch.
        kind = 3;
        this.target = source;
    }

    public s_2(iy source) {
        kind = 4;
        this.target = source;
    }

    /**
     * The only constructor that can set kind 6, so an instance meant for f's w31 branch must come
     * from here with a w31 target; nothing checks that kind and target agree.
     */
    public s_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public s_2(Context context) {
        kind = 1;
        // A null context fails here at once, since every Context-based method casts target.
        Intrinsics.checkNotNullParameter(context, "context");
        this.target = context;
    }

    public Uri c(File file) {
        Uri fileUri;
        String fileUriString;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the package name plus ".provider", so a package x.y gives
            // x.y.provider; getUriForFile throws IllegalArgumentException when no provider with
            // that authority is declared or the file lies outside its configured paths.
            fileUri = FileProvider.getUriForFile((Context) target, ((Context) target).getPackageName() + ".provider", file);
            fileUriString ="{\n            FileProvid\u2026!\n            )\n        }";
        } else {
            fileUri = Uri.fromFile(file);
            fileUriString = "{\n            Uri.fromFile(file)\n        }";
        }
        // The second argument is only the message for the NullPointerException thrown if the URI
        // is null; nothing else reads it.
        Intrinsics.checkNotNullExpressionValue(fileUri, fileUriString);

        return fileUri;
    }

    public void j(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        // Shown with LENGTH_SHORT; g and i both report their failures through this method.
        Toast.makeText((Context) target, s, Toast.LENGTH_SHORT).show();
    }

    public void g(Uri imageUri) {
        // A null URI returns with no feedback at all, unlike i, which shows a toast on an empty
        // list.
        if (imageUri != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(imageUri, "image/*");
            // Gives the receiving viewer temporary read access, which it needs to open a content
            // URI made by c.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                ((Context) target).startActivity(intent);
            } catch (Exception e) {
                String photoCantBeOpenedString = ((Context) target).getResources().
                        getString(R.string.open_failed);
                Intrinsics.checkNotNullExpressionValue(photoCantBeOpenedString,
                        "context.resources.getString(R.string.open_failed)");
                j(photoCantBeOpenedString);
            }
        }
    }

    public void i(ArrayList shareUris) {
        Intrinsics.checkNotNullParameter(shareUris, "shareList");
        String shareFailedString;
        // An empty list never builds an intent and shows no_image_select instead.
        if (shareUris.size() != 0) {
            Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            intent.setType("image/*");
            // The list goes into the intent as is, so its elements must be Parcelable, as the Uri
            // values that a adds to shareList are.
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, shareUris);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            // The send intent is wrapped in a chooser titled with R.string.share; if starting it
            // fails, the same open_failed text that g uses is shown and the method returns.
            try {
                ((Context) target).
                        startActivity(Intent.createChooser(intent, ((Context) target).getResources().
                                getString(R.string.share)));
            } catch (Exception e) {
                shareFailedString = ((Context) target)
                        .getResources()
                        .getString(R.string.open_failed);
                Intrinsics.checkNotNullExpressionValue(shareFailedString,
                        "context.resources.getString(R.string.open_failed)");

                j(shareFailedString);
                return;
            }
        } else {
            shareFailedString = ((Context) target).getResources().
                    getString(R.string.no_image_select);
            Intrinsics.checkNotNullExpressionValue(shareFailedString,
                    "context.resources.getStr…R.string.no_image_select)");
            j(shareFailedString);
        }
    }

    public static void h(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String appPackageName = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException ignore) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    // With selectAll set only the check box follows the current selection; otherwise path is added or removed.
    public static void a(String path, CheckBox image, boolean selectAll,
                                    Uri uri, ArrayList selectList, ArrayList shareList) {
        // path and both lists must be non-null. image is used only when selectAll is set, so it
        // may be null otherwise. uri may be null, in which case nothing is added to shareList.
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(selectList, "selectList");
        Intrinsics.checkNotNullParameter(shareList, "shareList");

        int index = selectList.size();
        boolean isAlreadySelected = false;

        // Linear scan that compares each entry to path with equals; because of the break only the
        // first match is handled, so a path listed twice needs two calls to remove both copies.
        for (int j = 0; j < index; j++) {
            if (Intrinsics.areEqual(selectList.get(j), path)) {
                isAlreadySelected = true;
                if (selectAll) {
                    image.setChecked(true);
                } else {
                    // The path goes by position and its URI by value, since a path selected with
                    // no URI added none to shareList.
                    selectList.remove(j);
                    // With selectList [p1, p2], shareList [u1, u2] and a call for p2 with u2,
                    // index 1 and u2 are removed, leaving [p1] and [u1].
                    shareList.remove((Object) uri);
                }
                break;
            }
        }

        // A path that is not found either unchecks the box in selectAll mode or is appended; a
        // second call for the same path with selectAll false then removes it, so repeated calls
        // toggle the selection.
        if (!isAlreadySelected) {
            if (selectAll) {
                image.setChecked(false);
            } else {
                selectList.add(path);
                if (uri != null) {
                    shareList.add(uri);
                }
            }
        }
    }

    /**
     * Builds a File from the path without checking that it exists, then relies on c for the
     * version-dependent URI form.
     */
    public Uri e(String path) {
        File imageFile = new File(path);
        return c(imageFile);
    }

    @Override
    public d2_2 zza_4() throws zl1 {
        r61 source = (r61) target;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // Forwards to b() on the i20 held in the r61's b field and returns its result
            // unchanged.
            return ((i20) source.b).b();
        } catch (RemoteException e) {
            // A RemoteException from that call reaches the caller wrapped in zl1, the checked
            // exception this method declares.
            throw new zl1(e);
        }
    }

    @Override
    public void f(Object obj) {
        // Only kind 6 takes the w31 path. Every other kind, including the 1, 3 and 4 set by the
        // typed constructors, falls to the default branch and needs target to be an lj1.
        switch (kind) {
            case 6:
                // obj must be a tl1; it is handed to E0 on the w31's c field.
                w31 emitterWrap = (w31) target;
                emitterWrap.c.E0((tl1) obj);
                break;
            default:
                lj1 storage = (lj1) target;
                // obj must be a bk0, and it becomes the new z.
                bk0 next = (bk0) obj;
                // The lock is the lj1 target itself, the same monitor zza_3 holds, so replacing z
                // and the calls that follow never interleave with zza_3 clearing z.
                synchronized (storage) {
                    bk0 lastPending = ((lj1) target).z;
                    // The bk0 being replaced gets a() before it is dropped; after zza_3 has set z
                    // to null, this call is skipped.
                    if (lastPending != null) {
                        lastPending.a();
                    }
                    ((lj1) target).z = next;
                    // By this point z already holds the new bk0, so W, the v.g hand-off and its
                    // b() all run with it in place; a null i only skips W.
                    sd0 queue = ((bk0) obj).i;
                    if (queue != null) {
                        queue.W((lj1) target);
                    }
                    ((lj1) target).v.g(new ck0((bk0) obj, (lj1) target, ((lj1) target).v));
                    ((bk0) obj).b();
                }
                break;
        }
    }

    @Override
    public u02 zza_2() {
        t4.c_2 s = (t4.c_2) target;
        // Passes the wrapped object's own s field and the literal "BANNER", with the other three
        // arguments null; only b() of d4's result reaches the caller.
        return s.d4(s.s, null, "BANNER", null, null).b();
    }

    // Mixes the state words, then writes all 64 words to output, least significant byte first.
    @Override
    public void b(byte[] input, byte[] output) {
        // The ka is changed in place, so the next call starts from the values this one leaves.
        // output must hold at least 256 bytes, or a write past its end throws
        // ArrayIndexOutOfBoundsException.
        ka state = (ka) target;
        // K1 and P0 are copied before any field changes; later steps keep using these copies after
        // K1 is reassigned below.
        int oldK1 = state.K1;
        int oldP0 = state.P0;
        // j0 takes the bits of K1 where P0 is clear, and i2 then takes the bits of K1 where j0 is
        // clear, which is K1 and P0 together. For example, K1 0b1100 and P0 0b1010 give j0 0b0100
        // and i2 0b1000.
        int newJ0 = ~oldP0 & oldK1;
        state.j0 = newJ0;
        int newI2 = ~newJ0 & oldK1;
        state.i2 = newI2;
        int oldS1 = state.s1;
        int oldE1 = state.e1;
        int newU1 = state.U1 ^ newJ0;
        state.U1 = newU1;
        // m is assigned inside this expression, and p2 becomes m xored with its previous value.
        int newP2 = state.p2 = (state.m = (oldS1 | newI2) & ~oldE1 ^ newU1) ^ state.p2;
        int oldA2 = state.A2;
        int oldC1 = state.C1;
        int newA2 = state.A2 = (newU1 ^ oldA2) & oldC1 ^ state.R0;
        int newR0 = state.C0 ^ (newJ0 ^ oldS1) & oldE1;
        state.R0 = newR0;
        int oldM0 = state.m0;
        int newX = state.x = newA2 ^ (newR0 ^ oldC1 & newR0 | oldM0) ^ state.x;
        int s1OrJ0 = oldS1 | newJ0;
        // t0Term reads t0 and N0 before both are overwritten further down, so moving these reads
        // after those writes changes every word that depends on them.
        int t0Term = (~(state.t0 ^ (oldK1 ^ s1OrJ0)) & oldC1 ^ state.N0) & ~oldM0;
        int notS1 = ~oldS1;
        int oldF = state.F;
        // C is rebuilt from its own previous value, and the same expression reads J and G1 before
        // J is reassigned next and G1 in c0Term.
        int jInput = (state.C = state.C & ~oldK1 ^ state.r0) ^ state.J ^ state.G1;
        int oldU1 = state.u1;
        int oldV1 = state.V1;
        int newL0 = (state.J = oldV1 ^ (oldU1 | jInput)) ^ state.l0;
        state.l0 = newL0;
        int newB0 = jInput & oldU1 ^ oldV1 ^ state.b0;
        state.b0 = newB0;
        // K1 changes only here, after j0, i2 and the other early uses of the old value; newK1 is
        // K1 xor P0, so 0b1100 and 0b1010 give 0b0110.
        int newK1 = oldK1 ^ oldP0;
        state.K1 = newK1;
        int c0Term = ((state.G1 = (oldS1 | newK1) ^ newK1) ^ ~(s1OrJ0 ^ oldF) & oldE1) & oldC1;
        int newF = (state.c2 = newP2 ^ (oldM0 | newI2 ^ (state.c2 ^ newK1) & oldE1 & oldC1)) ^ state.f;
        state.f = newF;
        int newS1 = oldS1 ^ newK1;
        state.s1 = newS1;
        int newN1 = ~((state.C2 = (state.N0 = ~(~(newJ0 & notS1 ^ oldP0) & oldE1 ^ (newK1 & notS1 ^ newJ0)) & oldC1 ^ (state.p ^= newS1)) ^ state.C2) ^ state.n1);
        state.n1 = newN1;
        // n0, C0, t0 and l1 are written in one chain, innermost first. n0 feeds C0 together with
        // c0Term, C0 feeds t0 together with t0Term, and t0 is xored into l1.
        int newL1 = (state.t0 = (state.C0 = (state.n0 = (newK1 ^ state.n0) & oldE1 ^ newS1) ^ c0Term) ^ t0Term) ^ state.l1;
        state.l1 = newL1;
        // Word i goes to output[4i] through output[4i+3]. The top byte uses >> rather than >>>
        // because the byte cast keeps only the low eight bits, which match for both shifts, so
        // 0x12345678 is written as 78 56 34 12.
        int word0 = state.L0;
        output[0] = (byte) (word0 & 0xff);
        output[1] = (byte) (word0 >>> 8 & 0xff);
        output[2] = (byte) (word0 >>> 16 & 0xff);
        output[3] = (byte) (word0 >> 24);
        int word1 = state.e2;
        output[4] = (byte) (word1 & 0xff);
        output[5] = (byte) (word1 >>> 8 & 0xff);
        output[6] = (byte) (word1 >>> 16 & 0xff);
        output[7] = (byte) (word1 >> 24);
        // Some slots take locals computed above (n1 here, then f, l1, x, b0 and l0), which equal
        // the fields just stored. C1, P0 and e1 are never written by this method, so their early
        // copies also match the fields.
        output[8] = (byte) (newN1 & 0xff);
        output[9] = (byte) (newN1 >>> 8 & 0xff);
        output[10] = (byte) (newN1 >>> 16 & 0xff);
        output[11] = (byte) (newN1 >> 24);
        int word3 = state.d1;
        output[12] = (byte) (word3 & 0xff);
        output[13] = (byte) (word3 >>> 8 & 0xff);
        output[14] = (byte) (word3 >>> 16 & 0xff);
        output[15] = (byte) (word3 >> 24);
        output[16] = (byte) (newF & 0xff);
        output[17] = (byte) (newF >>> 8 & 0xff);
        output[18] = (byte) (newF >>> 16 & 0xff);
        output[19] = (byte) (newF >> 24);
        int word5 = state.e;
        output[20] = (byte) (word5 & 0xff);
        output[21] = (byte) (word5 >>> 8 & 0xff);
        output[22] = (byte) (word5 >>> 16 & 0xff);
        output[23] = (byte) (word5 >> 24);
        int word6 = state.h;
        output[24] = (byte) (word6 & 0xff);
        output[25] = (byte) (word6 >>> 8 & 0xff);
        output[26] = (byte) (word6 >>> 16 & 0xff);
        output[27] = (byte) (word6 >> 24);
        output[28] = (byte) (oldC1 & 0xff);
        output[29] = (byte) (oldC1 >>> 8 & 0xff);
        output[30] = (byte) (oldC1 >>> 16 & 0xff);
        output[31] = (byte) (oldC1 >> 24);
        int word8 = state.j;
        output[32] = (byte) (word8 & 0xff);
        output[33] = (byte) (word8 >>> 8 & 0xff);
        output[34] = (byte) (word8 >>> 16 & 0xff);
        output[35] = (byte) (word8 >> 24);
        int word9 = state.w2;
        output[36] = (byte) (word9 & 0xff);
        output[37] = (byte) (word9 >>> 8 & 0xff);
        output[38] = (byte) (word9 >>> 16 & 0xff);
        output[39] = (byte) (word9 >> 24);
        int word10 = state.z1;
        output[40] = (byte) (word10 & 0xff);
        output[41] = (byte) (word10 >>> 8 & 0xff);
        output[42] = (byte) (word10 >>> 16 & 0xff);
        output[43] = (byte) (word10 >> 24);
        int word11 = state.k;
        output[44] = (byte) (word11 & 0xff);
        output[45] = (byte) (word11 >>> 8 & 0xff);
        output[46] = (byte) (word11 >>> 16 & 0xff);
        output[47] = (byte) (word11 >> 24);
        int word12 = state.G0;
        output[48] = (byte) (word12 & 0xff);
        output[49] = (byte) (word12 >>> 8 & 0xff);
        output[50] = (byte) (word12 >>> 16 & 0xff);
        output[51] = (byte) (word12 >> 24);
        int word13 = state.D1;
        output[52] = (byte) (word13 & 0xff);
        output[53] = (byte) (word13 >>> 8 & 0xff);
        output[54] = (byte) (word13 >>> 16 & 0xff);
        output[55] = (byte) (word13 >> 24);
        int word14 = state.X0;
        output[56] = (byte) (word14 & 0xff);
        output[57] = (byte) (word14 >>> 8 & 0xff);
        output[58] = (byte) (word14 >>> 16 & 0xff);
        output[59] = (byte) (word14 >> 24);
        int word15 = state.o;
        output[60] = (byte) (word15 & 0xff);
        output[61] = (byte) (word15 >>> 8 & 0xff);
        output[62] = (byte) (word15 >>> 16 & 0xff);
        output[63] = (byte) (word15 >> 24);
        output[64] = (byte) (newL1 & 0xff);
        output[65] = (byte) (newL1 >>> 8 & 0xff);
        output[66] = (byte) (newL1 >>> 16 & 0xff);
        output[67] = (byte) (newL1 >> 24);
        int word17 = state.c1;
        output[68] = (byte) (word17 & 0xff);
        output[69] = (byte) (word17 >>> 8 & 0xff);
        output[70] = (byte) (word17 >>> 16 & 0xff);
        output[71] = (byte) (word17 >> 24);
        int word18 = state.p0;
        output[72] = (byte) (word18 & 0xff);
        output[73] = (byte) (word18 >>> 8 & 0xff);
        output[74] = (byte) (word18 >>> 16 & 0xff);
        output[75] = (byte) (word18 >> 24);
        int word19 = state.b1;
        output[76] = (byte) (word19 & 0xff);
        output[77] = (byte) (word19 >>> 8 & 0xff);
        output[78] = (byte) (word19 >>> 16 & 0xff);
        output[79] = (byte) (word19 >> 24);
        int word20 = state.v;
        output[80] = (byte) (word20 & 0xff);
        output[81] = (byte) (word20 >>> 8 & 0xff);
        output[82] = (byte) (word20 >>> 16 & 0xff);
        output[83] = (byte) (word20 >> 24);
        int word21 = state.u;
        output[84] = (byte) (word21 & 0xff);
        output[85] = (byte) (word21 >>> 8 & 0xff);
        output[86] = (byte) (word21 >>> 16 & 0xff);
        output[87] = (byte) (word21 >> 24);
        output[88] = (byte) (newX & 0xff);
        output[89] = (byte) (newX >>> 8 & 0xff);
        output[90] = (byte) (newX >>> 16 & 0xff);
        output[91] = (byte) (newX >> 24);
        int word23 = state.w;
        output[92] = (byte) (word23 & 0xff);
        output[93] = (byte) (word23 >>> 8 & 0xff);
        output[94] = (byte) (word23 >>> 16 & 0xff);
        output[95] = (byte) (word23 >> 24);
        int word24 = state.E1;
        output[96] = (byte) (word24 & 0xff);
        output[97] = (byte) (word24 >>> 8 & 0xff);
        output[98] = (byte) (word24 >>> 16 & 0xff);
        output[99] = (byte) (word24 >> 24);
        int word25 = state.N1;
        output[100] = (byte) (word25 & 0xff);
        output[101] = (byte) (word25 >>> 8 & 0xff);
        output[102] = (byte) (word25 >>> 16 & 0xff);
        output[103] = (byte) (word25 >> 24);
        int word26 = state.F0;
        output[104] = (byte) (word26 & 0xff);
        output[105] = (byte) (word26 >>> 8 & 0xff);
        output[106] = (byte) (word26 >>> 16 & 0xff);
        output[107] = (byte) (word26 >> 24);
        int word27 = state.A;
        output[108] = (byte) (word27 & 0xff);
        output[109] = (byte) (word27 >>> 8 & 0xff);
        output[110] = (byte) (word27 >>> 16 & 0xff);
        output[111] = (byte) (word27 >> 24);
        int word28 = state.D;
        output[112] = (byte) (word28 & 0xff);
        output[113] = (byte) (word28 >>> 8 & 0xff);
        output[114] = (byte) (word28 >>> 16 & 0xff);
        output[115] = (byte) (word28 >> 24);
        int word29 = state.U;
        output[116] = (byte) (word29 & 0xff);
        output[117] = (byte) (word29 >>> 8 & 0xff);
        output[118] = (byte) (word29 >>> 16 & 0xff);
        output[119] = (byte) (word29 >> 24);
        int word30 = state.H1;
        output[120] = (byte) (word30 & 0xff);
        output[121] = (byte) (word30 >>> 8 & 0xff);
        output[122] = (byte) (word30 >>> 16 & 0xff);
        output[123] = (byte) (word30 >> 24);
        int word31 = state.h1;
        output[124] = (byte) (word31 & 0xff);
        output[125] = (byte) (word31 >>> 8 & 0xff);
        output[126] = (byte) (word31 >>> 16 & 0xff);
        output[127] = (byte) (word31 >> 24);
        int word32 = state.i1;
        output[128] = (byte) (word32 & 0xff);
        output[129] = (byte) (word32 >>> 8 & 0xff);
        output[130] = (byte) (word32 >>> 16 & 0xff);
        output[131] = (byte) (word32 >> 24);
        int word33 = state.G;
        output[132] = (byte) (word33 & 0xff);
        output[133] = (byte) (word33 >>> 8 & 0xff);
        output[134] = (byte) (word33 >>> 16 & 0xff);
        output[135] = (byte) (word33 >> 24);
        int word34 = state.T0;
        output[136] = (byte) (word34 & 0xff);
        output[137] = (byte) (word34 >>> 8 & 0xff);
        output[138] = (byte) (word34 >>> 16 & 0xff);
        output[139] = (byte) (word34 >> 24);
        int word35 = state.m2;
        output[140] = (byte) (word35 & 0xff);
        output[141] = (byte) (word35 >>> 8 & 0xff);
        output[142] = (byte) (word35 >>> 16 & 0xff);
        output[143] = (byte) (word35 >> 24);
        int word36 = state.L;
        output[144] = (byte) (word36 & 0xff);
        output[145] = (byte) (word36 >>> 8 & 0xff);
        output[146] = (byte) (word36 >>> 16 & 0xff);
        output[147] = (byte) (word36 >> 24);
        int word37 = state.l2;
        output[148] = (byte) (word37 & 0xff);
        output[149] = (byte) (word37 >>> 8 & 0xff);
        output[150] = (byte) (word37 >>> 16 & 0xff);
        output[151] = (byte) (word37 >> 24);
        int word38 = state.R1;
        output[152] = (byte) (word38 & 0xff);
        output[153] = (byte) (word38 >>> 8 & 0xff);
        output[154] = (byte) (word38 >>> 16 & 0xff);
        output[155] = (byte) (word38 >> 24);
        int word39 = state.X;
        output[156] = (byte) (word39 & 0xff);
        output[157] = (byte) (word39 >>> 8 & 0xff);
        output[158] = (byte) (word39 >>> 16 & 0xff);
        output[159] = (byte) (word39 >> 24);
        int word40 = state.P;
        output[160] = (byte) (word40 & 0xff);
        output[161] = (byte) (word40 >>> 8 & 0xff);
        output[162] = (byte) (word40 >>> 16 & 0xff);
        output[163] = (byte) (word40 >> 24);
        int word41 = state.i;
        output[164] = (byte) (word41 & 0xff);
        output[165] = (byte) (word41 >>> 8 & 0xff);
        output[166] = (byte) (word41 >>> 16 & 0xff);
        output[167] = (byte) (word41 >> 24);
        int word42 = state.e0;
        output[168] = (byte) (word42 & 0xff);
        output[169] = (byte) (word42 >>> 8 & 0xff);
        output[170] = (byte) (word42 >>> 16 & 0xff);
        output[171] = (byte) (word42 >> 24);
        int word43 = state.a0;
        output[172] = (byte) (word43 & 0xff);
        output[173] = (byte) (word43 >>> 8 & 0xff);
        output[174] = (byte) (word43 >>> 16 & 0xff);
        output[175] = (byte) (word43 >> 24);
        int word44 = state.T;
        output[176] = (byte) (word44 & 0xff);
        output[177] = (byte) (word44 >>> 8 & 0xff);
        output[178] = (byte) (word44 >>> 16 & 0xff);
        output[179] = (byte) (word44 >> 24);
        output[180] = (byte) (oldP0 & 0xff);
        output[181] = (byte) (oldP0 >>> 8 & 0xff);
        output[182] = (byte) (oldP0 >>> 16 & 0xff);
        output[183] = (byte) (oldP0 >> 24);
        int word46 = state.V;
        output[184] = (byte) (word46 & 0xff);
        output[185] = (byte) (word46 >>> 8 & 0xff);
        output[186] = (byte) (word46 >>> 16 & 0xff);
        output[187] = (byte) (word46 >> 24);
        int word47 = state.s0;
        output[188] = (byte) (word47 & 0xff);
        output[189] = (byte) (word47 >>> 8 & 0xff);
        output[190] = (byte) (word47 >>> 16 & 0xff);
        output[191] = (byte) (word47 >> 24);
        int word48 = state.l;
        output[192] = (byte) (word48 & 0xff);
        output[193] = (byte) (word48 >>> 8 & 0xff);
        output[194] = (byte) (word48 >>> 16 & 0xff);
        output[195] = (byte) (word48 >> 24);
        int word49 = state.J0;
        output[196] = (byte) (word49 & 0xff);
        output[197] = (byte) (word49 >>> 8 & 0xff);
        output[198] = (byte) (word49 >>> 16 & 0xff);
        output[199] = (byte) (word49 >> 24);
        int word50 = state.Z;
        output[200] = (byte) (word50 & 0xff);
        output[201] = (byte) (word50 >>> 8 & 0xff);
        output[202] = (byte) (word50 >>> 16 & 0xff);
        output[203] = (byte) (word50 >> 24);
        int word51 = state.D0;
        output[204] = (byte) (word51 & 0xff);
        output[205] = (byte) (word51 >>> 8 & 0xff);
        output[206] = (byte) (word51 >>> 16 & 0xff);
        output[207] = (byte) (word51 >> 24);
        output[208] = (byte) (newB0 & 0xff);
        output[209] = (byte) (newB0 >>> 8 & 0xff);
        output[210] = (byte) (newB0 >>> 16 & 0xff);
        output[211] = (byte) (newB0 >> 24);
        output[212] = (byte) (oldE1 & 0xff);
        output[213] = (byte) (oldE1 >>> 8 & 0xff);
        output[214] = (byte) (oldE1 >>> 16 & 0xff);
        output[215] = (byte) (oldE1 >> 24);
        int word54 = state.d0;
        output[216] = (byte) (word54 & 0xff);
        output[217] = (byte) (word54 >>> 8 & 0xff);
        output[218] = (byte) (word54 >>> 16 & 0xff);
        output[219] = (byte) (word54 >> 24);
        int word55 = state.S;
        output[220] = (byte) (word55 & 0xff);
        output[221] = (byte) (word55 >>> 8 & 0xff);
        output[222] = (byte) (word55 >>> 16 & 0xff);
        output[223] = (byte) (word55 >> 24);
        int word56 = state.f2;
        output[224] = (byte) (word56 & 0xff);
        output[225] = (byte) (word56 >>> 8 & 0xff);
        output[226] = (byte) (word56 >>> 16 & 0xff);
        output[227] = (byte) (word56 >> 24);
        int word57 = state.F1;
        output[228] = (byte) (word57 & 0xff);
        output[229] = (byte) (word57 >>> 8 & 0xff);
        output[230] = (byte) (word57 >>> 16 & 0xff);
        output[231] = (byte) (word57 >> 24);
        int word58 = state.r1;
        output[232] = (byte) (word58 & 0xff);
        output[233] = (byte) (word58 >>> 8 & 0xff);
        output[234] = (byte) (word58 >>> 16 & 0xff);
        output[235] = (byte) (word58 >> 24);
        int word59 = state.s2;
        output[236] = (byte) (word59 & 0xff);
        output[237] = (byte) (word59 >>> 8 & 0xff);
        output[238] = (byte) (word59 >>> 16 & 0xff);
        output[239] = (byte) (word59 >> 24);
        int word60 = state.b2;
        output[240] = (byte) (word60 & 0xff);
        output[241] = (byte) (word60 >>> 8 & 0xff);
        output[242] = (byte) (word60 >>> 16 & 0xff);
        output[243] = (byte) (word60 >> 24);
        int word61 = state.E0;
        output[244] = (byte) (word61 & 0xff);
        output[245] = (byte) (word61 >>> 8 & 0xff);
        output[246] = (byte) (word61 >>> 16 & 0xff);
        output[247] = (byte) (word61 >> 24);
        // l0, updated early in the mixing, fills word 62; K0 then fills the last four bytes, up to
        // output[255].
        output[248] = (byte) (newL0 & 0xff);
        output[249] = (byte) (newL0 >>> 8 & 0xff);
        output[250] = (byte) (newL0 >>> 16 & 0xff);
        output[251] = (byte) (newL0 >> 24);
        int word63 = state.K0;
        output[252] = (byte) (word63 & 0xff);
        output[253] = (byte) (word63 >>> 8 & 0xff);
        output[254] = (byte) (word63 >>> 16 & 0xff);
        output[255] = (byte) (word63 >> 24);
    }

    @Override
    public void d(Object obj) {
        // obj must be a yk and target an xk, or the casts throw.
        xk source = (xk) target;
        ((yk) obj).t0(source);
    }

    @Override
    public void r(Throwable e) {

    }

    @Override
    public void zza_3() {
        // Taken on the same lj1 object that f locks, so after this the next f call finds z null
        // and does not call a() on a previous bk0.
        synchronized ((lj1) target) {
            ((lj1) target).z = null;
        }
    }
}
