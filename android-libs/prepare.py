"""Unpacks the AARs that Maven copied to target/aars, expands their classes into target/classes,
mends their res for Debian's aapt 10, and runs aapt on src/main with them: R.java for the app and
each library package, resources.ap_ and the test_config.properties that Robolectric reads."""
import glob, os, re, subprocess, sys, zipfile

target, main = (os.path.abspath(a) for a in sys.argv[1:3])
framework = '/usr/share/android-framework-res/framework-res.apk'
classes = os.path.join(target, 'classes')
packages, res_dirs = [], []


def fix_values(path):
    text = open(path, encoding='utf-8').read()
    fixed = re.sub(r'<id name=("[^"]*")\s*/>', r'<item type="id" name=\1/>', text)
    fixed = re.sub(r'<id name=("[^"]*")>\s*</id>', r'<item type="id" name=\1/>', fixed)

    def styleable(m):
        seen = set()

        def attr(a):
            name = re.search(r'name="([^"]*)"', a.group(0)).group(1)
            if name in seen:
                return ''
            seen.add(name)
            return re.sub(r'\s+format="[^"]*"', '', a.group(0)) if name.startswith('android:') else a.group(0)
        return re.sub(r'<attr\b[^>]*?(/>|>.*?</attr>)', attr, m.group(0), flags=re.S)
    fixed = re.sub(r'<declare-styleable\b.*?</declare-styleable>', styleable, fixed, flags=re.S)
    if fixed != text:
        open(path, 'w', encoding='utf-8').write(fixed)


# OneSignal 3.x is built on the old support library: its classes are pointed at AndroidX, as
# Jetifier does in a Gradle build.
SUPPORT_TO_ANDROIDX = [
    ('android/support/v4/app/FragmentManager', 'androidx/fragment/app/FragmentManager'),
    ('android/support/v4/app/DialogFragment', 'androidx/fragment/app/DialogFragment'),
    ('android/support/v4/app/Fragment', 'androidx/fragment/app/Fragment'),
    ('android/support/v4/app/', 'androidx/core/app/'),
    ('android/support/v4/widget/ViewDragHelper', 'androidx/customview/widget/ViewDragHelper'),
    ('android/support/v4/widget/', 'androidx/core/widget/'),
    ('android/support/v4/view/', 'androidx/core/view/'),
    ('android/support/v4/content/WakefulBroadcastReceiver', 'androidx/legacy/content/WakefulBroadcastReceiver'),
    ('android/support/v4/content/', 'androidx/core/content/'),
    ('android/support/v7/widget/CardView', 'androidx/cardview/widget/CardView'),
    ('android/support/v7/app/', 'androidx/appcompat/app/'),
    ('android/support/customtabs/', 'androidx/browser/customtabs/'),
    ('android/support/annotation/', 'androidx/annotation/'),
]


def jetify(data):
    """Rewrites the support-library names in a class file's constant pool."""
    out, i = bytearray(data[:10]), 10
    count = int.from_bytes(data[8:10], 'big')
    n = 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = int.from_bytes(data[i + 1:i + 3], 'big')
            text = data[i + 3:i + 3 + length]
            for old, new in SUPPORT_TO_ANDROIDX:
                text = text.replace(old.encode(), new.encode())
            out += bytes([1]) + len(text).to_bytes(2, 'big') + text
            i += 3 + length
        else:
            size = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4,
                    18: 4, 19: 2, 20: 2}[tag]
            out += data[i:i + 1 + size]
            i += 1 + size
            n += 1 if tag in (5, 6) else 0
        n += 1
    return bytes(out + data[i:])


def unpack(aar):
    out = os.path.join(target, 'aar', os.path.basename(aar)[:-4])
    if not os.path.isdir(out):
        zipfile.ZipFile(aar).extractall(out)
        for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF/') or n.endswith('.kotlin_module')])
                    if os.path.basename(aar).startswith('OneSignal'):
                        for n in z.namelist():
                            if n.endswith('.class'):
                                with open(os.path.join(classes, n), 'wb') as f:
                                    f.write(jetify(z.read(n)))
        res = os.path.join(out, 'res')
        ids = set()
        for f in glob.glob(os.path.join(res, '*', '*.xml')):
            if os.path.basename(os.path.dirname(f)).startswith('values'):
                fix_values(f)
            ids.update(re.findall(r'"@id/([A-Za-z0-9_]+)"', open(f, encoding='utf-8').read()))
        if ids:
            os.makedirs(os.path.join(res, 'values'), exist_ok=True)
            with open(os.path.join(res, 'values', 'aapt_ids.xml'), 'w') as f:
                f.write('<resources>\n%s</resources>\n' % ''.join(
                    '  <item type="id" name="%s"/>\n' % i for i in sorted(ids)))
    return out


in_tree = {os.path.dirname(os.path.relpath(r, os.path.join(main, 'java'))).replace('/', '.')
           for r in glob.glob(os.path.join(main, 'java', '**', 'R.java'), recursive=True)}
for aar in sorted(glob.glob(os.path.join(target, 'aars', '*.aar'))):
    out = unpack(aar)
    package = re.search(r'package="([^"]+)"', open(os.path.join(out, 'AndroidManifest.xml')).read()).group(1)
    if os.path.isdir(os.path.join(out, 'res')) and os.listdir(os.path.join(out, 'res')):
        res_dirs.append(os.path.join(out, 'res'))
    if os.path.getsize(os.path.join(out, 'R.txt')) if os.path.exists(os.path.join(out, 'R.txt')) else 0:
        if package not in in_tree and package not in packages:
            packages.append(package)

gen = os.path.join(target, 'generated-sources', 'r')
os.makedirs(gen, exist_ok=True)
apk = os.path.join(target, 'resources.ap_')
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', gen,
       '-M', os.path.join(main, 'AndroidManifest.xml'), '-S', os.path.join(main, 'res')]
for d in res_dirs:
    cmd += ['-S', d]
cmd += ['--custom-package', 'com.renratia.mobile', '--extra-packages', ':'.join(packages),
        '-I', framework, '-A', os.path.join(main, 'assets'), '-F', apk]
subprocess.run(cmd, check=True)

config = os.path.join(classes, 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as f:
    f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.renratia.mobile\n'
            % (os.path.join(main, 'AndroidManifest.xml'), apk))
