"""Copies each unpacked AAR's res/ so that Debian's aapt (Android 10) reads it.
Args: folder of unpacked AARs, output folder (one <aar>/res each). FW_ATTRS: the framework's attr names.
A styleable's android: attr newer than the framework becomes a local attr fwcompat_<name>, which no resource sets;
android-prep.sh gives its index the library's name <Styleable>_android_<name> too, so the libraries find it unset."""
import os, re, sys, xml.etree.ElementTree as ET

src, dst = sys.argv[1:3]
fw = set(open(os.environ['FW_ATTRS']).read().split())
compat = set()
ANDROID = '{http://schemas.android.com/apk/res/android}'
ET.register_namespace('android', ANDROID[1:-1])


def too_new(folder):  # -v30 and later: framework-res is API 29
    m = re.search(r'-v(\d+)', folder)
    return m and int(m.group(1)) >= 30


def known(name):
    return not name.startswith('android:') or name[8:] in fw


def fix_values(text, macros):
    root = ET.fromstring(text)
    for m in root.findall('macro'):
        macros[m.get('name')] = (m.text or '').strip()
        root.remove(m)
    for e in list(root):
        if e.tag == 'id':
            e.tag = 'item'; e.set('type', 'id')
        elif e.tag == 'dimen' and (e.text or '').strip().endswith('%'):
            e.tag = 'item'; e.set('type', 'dimen')
        elif e.tag == 'declare-styleable':
            seen = set()
            for a in list(e):
                n = a.get('name', '')
                if not known(n):
                    n = 'fwcompat_' + n[8:]; compat.add(n); a.set('name', n)
                    a.attrib.pop('format', None)
                    for c in list(a): a.remove(c)
                if n in seen:
                    e.remove(a); continue
                seen.add(n)
                if n.startswith('android:'):
                    a.attrib.pop('format', None)
                    for c in list(a): a.remove(c)
        elif e.tag == 'style':
            for it in list(e):
                if not known(it.get('name', '')) or '@android:color/system_' in (it.text or ''):
                    e.remove(it)
        if e.tag != 'style' and '@android:color/system_' in (e.text or ''):
            root.remove(e)
    return ET.tostring(root, encoding='unicode')


def strip_new_attrs(text):
    return re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in fw else '', text)


for aar in sorted(os.listdir(src)):
    res = os.path.join(src, aar, 'res')
    if not os.path.isdir(res) or not os.listdir(res):
        continue
    out_res = os.path.join(dst, aar, 'res')
    macros, files = {}, []
    for folder in sorted(os.listdir(res)):
        if too_new(folder):
            continue
        for f in sorted(os.listdir(os.path.join(res, folder))):
            files.append((folder, f))
    texts = {}
    for folder, f in files:  # values first: they hold the macros
        path = os.path.join(res, folder, f)
        if f.endswith('.xml'):
            t = open(path, encoding='utf-8').read()
            if folder.startswith('values'):
                t = fix_values(t, macros)
            else:
                t = strip_new_attrs(t).replace('"@id/', '"@+id/')
            texts[(folder, f)] = t
        else:
            texts[(folder, f)] = None
    for (folder, f), t in texts.items():
        os.makedirs(os.path.join(out_res, folder), exist_ok=True)
        out = os.path.join(out_res, folder, f)
        if t is None:
            os.link(os.path.join(res, folder, f), out)
            continue
        for _ in range(3):
            t = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), t)
        open(out, 'w', encoding='utf-8').write(t)

out = os.path.join(dst, 'fwcompat', 'res', 'values')
os.makedirs(out, exist_ok=True)
open(os.path.join(out, 'attrs.xml'), 'w').write('<resources>\n' + ''.join(
    f'  <attr name="{n}" format="reference|string|integer|boolean|color|float|dimension|fraction"/>\n' for n in sorted(compat)) + '</resources>\n')
