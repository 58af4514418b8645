/* Stand-in for FFmpegKit (com.arthenica.ffmpegkit, not served): a renderer, not ffmpeg.
   It reads the command's inputs (-i) and its -ss, -t and -shortest, and writes the output (the last
   argument) as a valid file of its type, made from the inputs. A -t before an -i limits that input
   (for an MP4 output); one after the last -i limits the output:
   - .mp4/.m4v/.mov/.3gp: an MP4 whose video track is the first MP4 input's video track, else one
     still frame per JPEG/PNG input (stored as an MPEG-4 JPEG/PNG stream; the stills follow each
     other, each for its input's -t, else for an even share), and whose audio track is
     the first MP3 input's frames, else the first MP4 input's audio track; .m4a: the audio track only;
   - .mp3: the MP3 input's frames; .wav: the WAV input's samples; both cut to -ss/-t.
   Filters, scaling, codecs and overlays are not applied: the output's pictures are the inputs' own.
   A missing input or output folder fails (return code 1), as in ffmpeg. */
package com.arthenica.ffmpegkit;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class Renderer {

    static final class Track {
        String handler;
        long timescale;
        byte[] sampleEntry;
        int width, height;
        final List<byte[]> samples = new ArrayList<>();
        final List<Integer> deltas = new ArrayList<>();

        double seconds() {
            long sum = 0;
            for (int d : deltas) sum += d;
            return (double) sum / timescale;
        }

        Track cut(double from, double length) {
            Track t = new Track();
            t.handler = handler; t.timescale = timescale; t.sampleEntry = sampleEntry; t.width = width; t.height = height;
            long at = 0, limit = length < 0 ? Long.MAX_VALUE : Math.round((from + length) * timescale);
            for (int i = 0; i < samples.size(); i++) {
                long start = at;
                at += deltas.get(i);
                if (start >= Math.round(from * timescale) && start < limit) {
                    t.samples.add(samples.get(i));
                    t.deltas.add((int) Math.min(deltas.get(i), limit - start));
                }
            }
            return t;
        }
    }

    static void render(long sessionId, String[] args) throws IOException {
        List<byte[]> inputs = new ArrayList<>();
        List<Double> inputSeconds = new ArrayList<>();
        double ss = 0, t = -1;
        boolean shortest = false;
        // Every option other than -i, -ss, -t and -shortest is skipped here, value and all, so
        // -loop, -r, -vf, -c and -map change nothing, whereas ffmpeg applies them.
        for (int i = 0; i < args.length - 1; i++) {
            switch (args[i]) {
                case "-i": inputs.add(read(new File(args[++i]))); inputSeconds.add(t); t = -1; break;
                // One -ss, wherever it stands, sets the start of the output here; in ffmpeg an -ss
                // placed before an -i seeks that input instead.
                case "-ss": ss = seconds(args[++i]); break;
                case "-t": t = seconds(args[++i]); break;
                case "-shortest": shortest = true; break;
                default:
            }
        }
        File output = new File(args[args.length - 1]);
        File folder = output.getAbsoluteFile().getParentFile();
        if (folder == null || !folder.isDirectory()) throw new FileNotFoundException(output + ": No such file or directory");
        String ext = output.getName().substring(output.getName().lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);

        byte[] result;
        double duration;
        if (ext.equals("mp3")) {
            Track audio = null;
            for (byte[] in : inputs) if (audio == null && kind(in).equals("mp3")) audio = mp3Track(in);
            // MP3 output here only copies frames from an MP3 input; ffmpeg would encode it from
            // any audio input, such as WAV or an MP4's audio.
            if (audio == null) throw new IOException("No MP3 input for " + output);
            Track cut = audio.cut(ss, t);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Frames are written bare; ffmpeg's MP3 muxer also writes an ID3v2 tag and a Xing
            // header by default.
            for (byte[] frame : cut.samples) out.write(frame);
            result = out.toByteArray();
            duration = cut.seconds();
        } else if (ext.equals("wav")) {
            byte[] wav = null;
            for (byte[] in : inputs) if (wav == null && kind(in).equals("wav")) wav = in;
            // Likewise a WAV output needs a WAV input here, where ffmpeg would decode any audio
            // input into it.
            if (wav == null) throw new IOException("No WAV input for " + output);
            result = cutWav(wav, ss, t);
            duration = (result.length - 44) / (double) le32(result, 28);
        } else if (ext.matches("mp4|m4v|mov|3gp|m4a")) {
            Track video = null, audio = null, mp4Audio = null;
            List<byte[]> stills = new ArrayList<>();
            List<Double> stillSeconds = new ArrayList<>();
            double stillsTotal = 0;
            for (int n = 0; n < inputs.size(); n++) {
                byte[] in = inputs.get(n);
                double own = inputSeconds.get(n);
                switch (kind(in)) {
                    case "mp4":
                        // The first video track and the first audio track met win here; ffmpeg by
                        // default picks the highest-resolution video and the audio with the most
                        // channels among all inputs.
                        for (Track tr : readMp4(in)) {
                            if (tr.handler.equals("vide") && video == null) video = tr.cut(0, own);
                            if (tr.handler.equals("soun") && mp4Audio == null) mp4Audio = tr.cut(0, own);
                        }
                        break;
                    case "mp3": if (audio == null) audio = mp3Track(in).cut(0, own); break;
                    case "jpeg": case "png":
                        stills.add(in);
                        stillSeconds.add(own);
                        stillsTotal = own < 0 || stillsTotal < 0 ? -1 : stillsTotal + own;
                        break;
                    // GIF and WAV inputs add no stream to an MP4 output here, though ffmpeg
                    // decodes them into video and audio.
                    default:
                }
            }
            if (audio == null) audio = mp4Audio;
            if (ext.equals("m4a")) video = null;
            else if (video == null && !stills.isEmpty()) {
                // Stills are held for the length chosen here; ffmpeg, given an image input without
                // -loop 1, writes it as a single frame.
                double length = t > 0 ? t : audio != null ? audio.seconds() - ss : stills.size();
                if (stillsTotal > 0) length = t > 0 ? Math.min(t, stillsTotal) : stillsTotal;
                if (shortest && audio != null) length = Math.min(length, audio.seconds() - ss);
                video = stillTrack(stills, stillSeconds, length).cut(0, length);
                audio = audio == null ? null : audio.cut(ss, length);
                ss = 0;
                t = -1;
            }
            if (video == null && audio == null) throw new IOException("Output file does not contain any stream: " + output);
            double limit = t;
            if (shortest && video != null && audio != null) {
                double shorter = Math.min(video.seconds(), audio.seconds()) - ss;
                limit = limit < 0 ? shorter : Math.min(limit, shorter);
            }
            List<Track> tracks = new ArrayList<>();
            if (video != null) tracks.add(video.cut(ss, limit));
            if (audio != null) tracks.add(audio.cut(ss, limit));
            result = writeMp4(tracks);
            duration = 0;
            for (Track tr : tracks) duration = Math.max(duration, tr.seconds());
        } else {
            // Only these extensions are written here; ffmpeg also writes formats such as .mkv,
            // .webm, .gif and .aac, which fail here with this message.
            throw new IOException("Unable to find a suitable output format for '" + output + "'");
        }
        Files.write(output.toPath(), result);
        // One log line per session, a final progress line with bitrate and speed fixed to N/A;
        // ffmpeg also logs its banner, the input and output streams and running progress.
        FFmpegKitConfig.log(sessionId, String.format(Locale.ROOT, "size=%8dkB time=%02d:%02d:%05.2f bitrate=N/A speed=N/A",
                result.length / 1024, (int) (duration / 3600), (int) (duration % 3600 / 60), duration % 60));
    }

    private static byte[] read(File file) throws IOException {
        if (!file.isFile()) throw new FileNotFoundException(file + ": No such file or directory");
        return Files.readAllBytes(file.toPath());
    }

    static double seconds(String value) {
        double sum = 0;
        for (String part : value.split(":")) sum = sum * 60 + Double.parseDouble(part);
        return sum;
    }

    static String kind(byte[] b) {
        if (b.length > 3 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8) return "jpeg";
        if (b.length > 24 && (b[0] & 0xff) == 0x89 && text(b, 1, 3).equals("PNG")) return "png";
        if (b.length > 6 && text(b, 0, 4).equals("GIF8")) return "gif";
        if (b.length > 44 && text(b, 0, 4).equals("RIFF") && text(b, 8, 4).equals("WAVE")) return "wav";
        if (b.length > 8 && text(b, 4, 4).equals("ftyp")) return "mp4";
        if (b.length > 10 && (text(b, 0, 3).equals("ID3") || mp3Frame(b, 0) != null)) return "mp3";
        return "other";
    }

    // ---- MP3: frame headers of MPEG-1/2/2.5 Layer III ----

    private static final int[] BITRATE_V1 = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};
    private static final int[] BITRATE_V2 = {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160};

    /** {length, sampleRate, samplesPerFrame, channels, mpeg1} of the frame at pos, or null. */
    private static int[] mp3Frame(byte[] b, int pos) {
        if (pos + 4 > b.length) return null;
        long h = u32(b, pos);
        int version = (int) (h >> 19) & 3, layer = (int) (h >> 17) & 3, rate = (int) (h >> 12) & 15, sr = (int) (h >> 10) & 3;
        if ((h >>> 21) != 0x7FF || version == 1 || layer != 1 || rate == 0 || rate == 15 || sr == 3) return null;
        boolean mpeg1 = version == 3;
        int sampleRate = new int[]{44100, 48000, 32000}[sr] >> (mpeg1 ? 0 : version == 2 ? 1 : 2);
        int bitrate = (mpeg1 ? BITRATE_V1 : BITRATE_V2)[rate] * 1000;
        int length = (mpeg1 ? 144 : 72) * bitrate / sampleRate + (int) ((h >> 9) & 1);
        return new int[]{length, sampleRate, mpeg1 ? 1152 : 576, ((h >> 6) & 3) == 3 ? 1 : 2, mpeg1 ? 1 : 0};
    }

    static Track mp3Track(byte[] b) throws IOException {
        int pos = 0;
        if (text(b, 0, 3).equals("ID3")) pos = 10 + ((b[6] & 0x7f) << 21 | (b[7] & 0x7f) << 14 | (b[8] & 0x7f) << 7 | (b[9] & 0x7f));
        Track t = new Track();
        t.handler = "soun";
        int[] frame;
        while (pos < b.length) {
            if ((frame = mp3Frame(b, pos)) == null || pos + frame[0] > b.length) { pos++; continue; }
            if (t.samples.isEmpty()) {
                t.timescale = frame[1];
                t.sampleEntry = audioEntry(frame[4] == 1 ? 0x6B : 0x69, frame[3], frame[1]);
            }
            t.samples.add(java.util.Arrays.copyOfRange(b, pos, pos + frame[0]));
            t.deltas.add(frame[2]);
            pos += frame[0];
        }
        if (t.samples.isEmpty()) throw new IOException("Invalid data found when processing input (no MP3 frames)");
        return t;
    }

    // ---- WAV ----

    static byte[] cutWav(byte[] b, double from, double length) throws IOException {
        int fmt = -1, data = -1, dataSize = 0;
        for (int p = 12; p + 8 <= b.length; p += 8 + ((int) le32(b, p + 4) + 1 & ~1)) {
            if (text(b, p, 4).equals("fmt ")) fmt = p + 8;
            if (text(b, p, 4).equals("data")) { data = p + 8; dataSize = (int) Math.min(le32(b, p + 4), b.length - data); break; }
        }
        if (fmt < 0 || data < 0) throw new IOException("Invalid data found when processing input (WAV)");
        int rate = (int) le32(b, fmt + 4), block = (b[fmt + 12] & 0xff) | (b[fmt + 13] & 0xff) << 8;
        int start = Math.min(dataSize, (int) (from * rate) * block);
        int size = length < 0 ? dataSize - start : Math.min(dataSize - start, (int) (length * rate) * block);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write("RIFF".getBytes(StandardCharsets.US_ASCII));
        out.write(le(36 + size));
        out.write("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        out.write(le(16));
        out.write(b, fmt, 16);
        out.write("data".getBytes(StandardCharsets.US_ASCII));
        out.write(le(size));
        out.write(b, data + start, size);
        return out.toByteArray();
    }

    // ---- Still pictures ----

    /** Each still for its own seconds (-1: an even share of seconds). */
    static Track stillTrack(List<byte[]> stills, List<Double> own, double seconds) {
        Track t = new Track();
        t.handler = "vide";
        t.timescale = 1000;
        byte[] first = stills.get(0);
        boolean png = kind(first).equals("png");
        if (png) { t.width = (int) u32(first, 16); t.height = (int) u32(first, 20); }
        else {
            for (int p = 2; p + 9 < first.length && (first[p] & 0xff) == 0xFF; p += 2 + u16(first, p + 2)) {
                int marker = first[p + 1] & 0xff;
                if (marker >= 0xC0 && marker <= 0xCF && marker != 0xC4 && marker != 0xC8 && marker != 0xCC) {
                    t.height = u16(first, p + 5); t.width = u16(first, p + 7); break;
                }
            }
        }
        t.sampleEntry = videoEntry(png ? 0x6D : 0x6C, t.width, t.height);
        for (int i = 0; i < stills.size(); i++) {
            t.samples.add(stills.get(i));
            t.deltas.add((int) Math.max(1, Math.round((own.get(i) >= 0 ? own.get(i) : seconds / stills.size()) * 1000)));
        }
        return t;
    }

    // ---- MP4 reading (moov/trak sample tables) ----

    /** {contentStart, end} of the first child box of the given path under [from, to), or null. */
    private static int[] find(byte[] b, int from, int to, String... path) {
        int[] box = {from, to};
        for (String type : path) {
            int[] found = null;
            for (int p = box[0]; p + 8 <= box[1]; ) {
                long size = u32(b, p);
                int header = 8;
                if (size == 1) { size = u32(b, p + 8) << 32 | u32(b, p + 12); header = 16; }
                if (size == 0) size = box[1] - p;
                if (size < header || p + size > box[1]) return null;
                if (text(b, p + 4, 4).equals(type)) { found = new int[]{p + header, (int) (p + size)}; break; }
                p += (int) size;
            }
            if (found == null) return null;
            box = found;
        }
        return box;
    }

    static List<Track> readMp4(byte[] b) throws IOException {
        List<Track> tracks = new ArrayList<>();
        int[] moov = find(b, 0, b.length, "moov");
        if (moov == null) throw new IOException("moov atom not found");
        for (int p = moov[0]; p + 8 <= moov[1]; p += (int) u32(b, p)) {
            if (u32(b, p) < 8) break;
            if (!text(b, p + 4, 4).equals("trak")) continue;
            int end = p + (int) u32(b, p);
            int[] mdhd = find(b, p + 8, end, "mdia", "mdhd"), hdlr = find(b, p + 8, end, "mdia", "hdlr");
            int[] stbl = find(b, p + 8, end, "mdia", "minf", "stbl");
            if (mdhd == null || hdlr == null || stbl == null) continue;
            Track t = new Track();
            t.handler = text(b, hdlr[0] + 8, 4);
            t.timescale = b[mdhd[0]] == 1 ? u32(b, mdhd[0] + 20) : u32(b, mdhd[0] + 12);
            int[] stsd = find(b, stbl[0], stbl[1], "stsd"), stts = find(b, stbl[0], stbl[1], "stts");
            int[] stsz = find(b, stbl[0], stbl[1], "stsz"), stsc = find(b, stbl[0], stbl[1], "stsc");
            int[] stco = find(b, stbl[0], stbl[1], "stco"), co64 = find(b, stbl[0], stbl[1], "co64");
            if (stsd == null || stts == null || stsz == null || stsc == null || (stco == null && co64 == null)) continue;
            int entry = stsd[0] + 8;
            t.sampleEntry = java.util.Arrays.copyOfRange(b, entry, entry + (int) u32(b, entry));
            if (t.handler.equals("vide")) { t.width = u16(b, entry + 32); t.height = u16(b, entry + 34); }
            int count = (int) u32(b, stsz[0] + 8), fixed = (int) u32(b, stsz[0] + 4);
            for (int i = 0, n = (int) u32(b, stts[0] + 4); i < n; i++)
                for (long k = 0; k < u32(b, stts[0] + 8 + i * 8); k++) t.deltas.add((int) u32(b, stts[0] + 12 + i * 8));
            int chunks = (int) u32(b, (stco != null ? stco : co64)[0] + 4), entries = (int) u32(b, stsc[0] + 4);
            int sample = 0;
            for (int c = 1; c <= chunks && sample < count; c++) {
                long offset = stco != null ? u32(b, stco[0] + 8 + (c - 1) * 4)
                        : u32(b, co64[0] + 8 + (c - 1) * 8) << 32 | u32(b, co64[0] + 12 + (c - 1) * 8);
                int perChunk = 0;
                for (int e = 0; e < entries; e++) if (u32(b, stsc[0] + 8 + e * 12) <= c) perChunk = (int) u32(b, stsc[0] + 12 + e * 12);
                for (int s = 0; s < perChunk && sample < count; s++, sample++) {
                    int size = fixed != 0 ? fixed : (int) u32(b, stsz[0] + 12 + sample * 4);
                    t.samples.add(java.util.Arrays.copyOfRange(b, (int) offset, (int) offset + size));
                    offset += size;
                }
            }
            while (t.deltas.size() > t.samples.size()) t.deltas.remove(t.deltas.size() - 1);
            tracks.add(t);
        }
        return tracks;
    }

    // ---- MP4 writing: ftyp, mdat (one chunk per track), moov ----

    static byte[] writeMp4(List<Track> tracks) throws IOException {
        byte[] ftyp = box("ftyp", ascii("isom"), be(512), ascii("isomiso2mp41"));
        ByteArrayOutputStream mdat = new ByteArrayOutputStream();
        long[] offsets = new long[tracks.size()];
        for (int i = 0; i < tracks.size(); i++) {
            offsets[i] = ftyp.length + 8 + mdat.size();
            for (byte[] s : tracks.get(i).samples) mdat.write(s);
        }
        long movieDuration = 0;
        List<byte[]> moov = new ArrayList<>();
        for (int i = 0; i < tracks.size(); i++) {
            Track t = tracks.get(i);
            long trackDuration = Math.round(t.seconds() * 1000);
            movieDuration = Math.max(movieDuration, trackDuration);
            boolean video = t.handler.equals("vide");
            ByteArrayOutputStream stts = new ByteArrayOutputStream(), stsz = new ByteArrayOutputStream();
            int runs = 0;
            for (int s = 0; s < t.deltas.size(); ) {
                int e = s;
                while (e < t.deltas.size() && t.deltas.get(e).equals(t.deltas.get(s))) e++;
                stts.write(be(e - s)); stts.write(be(t.deltas.get(s)));
                runs++; s = e;
            }
            for (byte[] s : t.samples) stsz.write(be(s.length));
            long units = 0;
            for (int d : t.deltas) units += d;
            byte[] stbl = box("stbl",
                    fullBox("stsd", 0, be(1), t.sampleEntry),
                    fullBox("stts", 0, be(runs), stts.toByteArray()),
                    fullBox("stsc", 0, be(1), be(1), be(t.samples.size()), be(1)),
                    fullBox("stsz", 0, be(0), be(t.samples.size()), stsz.toByteArray()),
                    fullBox("stco", 0, be(1), be((int) offsets[i])));
            byte[] minf = box("minf",
                    video ? fullBox("vmhd", 1, new byte[8]) : fullBox("smhd", 0, new byte[4]),
                    box("dinf", fullBox("dref", 0, be(1), fullBox("url ", 1))),
                    stbl);
            byte[] mdia = box("mdia",
                    fullBox("mdhd", 0, be(0), be(0), be((int) t.timescale), be((int) units), new byte[]{0x55, (byte) 0xC4, 0, 0}),
                    fullBox("hdlr", 0, be(0), ascii(t.handler), new byte[12], ascii(video ? "VideoHandler\0" : "SoundHandler\0")),
                    minf);
            byte[] tkhd = fullBox("tkhd", 3, be(0), be(0), be(i + 1), be(0), be((int) trackDuration), new byte[8],
                    new byte[]{0, 0, 0, 0, (byte) (video ? 0 : 1), 0, 0, 0}, MATRIX, be(t.width << 16), be(t.height << 16));
            moov.add(box("trak", tkhd, mdia));
        }
        moov.add(0, fullBox("mvhd", 0, be(0), be(0), be(1000), be((int) movieDuration), be(0x00010000),
                new byte[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, MATRIX, new byte[24], be(tracks.size() + 1)));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(ftyp);
        out.write(be(8 + mdat.size()));
        out.write(ascii("mdat"));
        mdat.writeTo(out);
        out.write(box("moov", moov.toArray(new byte[0][])));
        return out.toByteArray();
    }

    private static final byte[] MATRIX = concat(be(0x00010000), be(0), be(0), be(0), be(0x00010000), be(0), be(0), be(0), be(0x40000000));

    private static byte[] videoEntry(int objectType, int width, int height) {
        byte[] name = new byte[32];
        return box("mp4v", new byte[6], new byte[]{0, 1}, new byte[16], new byte[]{(byte) (width >> 8), (byte) width, (byte) (height >> 8), (byte) height},
                be(0x00480000), be(0x00480000), be(0), new byte[]{0, 1}, name, new byte[]{0, 0x18, (byte) 0xFF, (byte) 0xFF},
                esds(objectType, 0x04));
    }

    private static byte[] audioEntry(int objectType, int channels, int sampleRate) {
        return box("mp4a", new byte[6], new byte[]{0, 1}, new byte[8], new byte[]{0, (byte) channels, 0, 16}, new byte[4],
                be(sampleRate << 16), esds(objectType, 0x05));
    }

    private static byte[] esds(int objectType, int streamType) {
        byte[] decoderConfig = concat(new byte[]{0x04, 13, (byte) objectType, (byte) (streamType << 2 | 1), 0, 0, 0}, be(0), be(0));
        return fullBox("esds", 0, new byte[]{0x03, 21, 0, 0, 0}, decoderConfig, new byte[]{0x06, 1, 0x02});
    }

    // ---- bytes ----

    private static byte[] box(String type, byte[]... parts) {
        byte[] body = concat(parts);
        return concat(be(8 + body.length), ascii(type), body);
    }

    private static byte[] fullBox(String type, int flags, byte[]... parts) {
        return box(type, concat(be(flags & 0xFFFFFF)), concat(parts));
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.write(p, 0, p.length);
        return out.toByteArray();
    }

    private static byte[] ascii(String s) { return s.getBytes(StandardCharsets.ISO_8859_1); }

    private static String text(byte[] b, int pos, int n) {
        return pos + n <= b.length ? new String(b, pos, n, StandardCharsets.ISO_8859_1) : "";
    }

    private static byte[] be(int v) { return new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v}; }

    private static byte[] le(int v) { return new byte[]{(byte) v, (byte) (v >>> 8), (byte) (v >>> 16), (byte) (v >>> 24)}; }

    private static long u32(byte[] b, int p) {
        return (b[p] & 0xffL) << 24 | (b[p + 1] & 0xffL) << 16 | (b[p + 2] & 0xffL) << 8 | (b[p + 3] & 0xffL);
    }

    private static long le32(byte[] b, int p) {
        return (b[p] & 0xffL) | (b[p + 1] & 0xffL) << 8 | (b[p + 2] & 0xffL) << 16 | (b[p + 3] & 0xffL) << 24;
    }

    private static int u16(byte[] b, int p) { return (b[p] & 0xff) << 8 | (b[p + 1] & 0xff); }
}
